package com.zentebex.joy.joymob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;
import app.callbacks.ContinueWidgetProvider;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;
import standin.StandInBackend;

/** J37: the home-screen widget as the launcher shows it: continue-watching and trending panels, their clicks, the flip. */
@RunWith(RobolectricTestRunner.class)
public class WidgetJobTest {
    @Before
    public void boot() {
        AppHost.boot();
        StandInBackend.reset();
    }

    @Test
    public void widgetShowsContinueAndTrending() throws Exception {
        AppHost.login("streamer", "stream123");
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Nothing in the app writes these two keys (see the report); the test puts what the widget reads.
        String cdn = "https://cdn.example/posters/";
        app.getSharedPreferences("joy.zentebex.continue", 0).edit().putString("continue", "{\"movies\":[{\"cid\":\"2001\",\"name\":\"Desert Run\",\"poster\":\""
                + cdn + "2001.png\",\"watched_duration\":\"1800\",\"total_duration\":\"7200\"}]}").commit();
        StringBuilder trending = new StringBuilder("[");
        for (String cid : new String[]{"2001", "2002", "2005", "2003"}) {
            trending.append(trending.length() > 1 ? "," : "").append("{\"cid\":\"").append(cid).append("\",\"name\":\"M").append(cid)
                    .append("\",\"poster\":\"").append(cdn).append(cid).append(".png\",\"casting\":\"\",\"genere\":\"\",\"imdb_rating\":\"7\",\"rated\":\"PG\",")
                    .append("\"year\":\"2021\",\"description\":\"\",\"link\":\"\",\"srt_file\":\"\",\"content_subtype\":\"movie\",\"is_favourite\":\"0\",\"watched_duration\":\"null\"}");
        }
        app.getSharedPreferences("joy.zentebex.Trending", 0).edit().putString("trending", trending.append("]").toString()).commit();

        // The launcher places the widget: the system's update reaches the provider.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(ContinueWidgetProvider.class, R.layout.joy_widget);
        View widget = widgets.getViewFor(id);
        assertEquals(View.VISIBLE, widget.findViewById(R.id.continue_watch_layout).getVisibility());
        assertEquals(25, ((android.widget.ProgressBar) widget.findViewById(R.id.contentProgress)).getProgress());
        assertNotNull(((ImageView) widget.findViewById(R.id.trending4)).getDrawable());

        widget.findViewById(R.id.continue_watch).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(BottomNavigatorActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("bottomContinue", opened.getStringExtra("active"));
        widget.findViewById(R.id.trending_data).performClick();
        assertEquals(LandingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        widget.findViewById(R.id.trending2).performClick();
        opened = shadowOf(app).getNextStartedActivity();
        assertEquals(DetailedActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2002", opened.getStringExtra("id"));

        // The flip button broadcasts NEXT: the flipper turns to the trending panel.
        widget.findViewById(R.id.flipperBtn).performClick();
        AppHost.idle(300);
        assertEquals(1, ((ViewFlipper) widgets.getViewFor(id).findViewById(R.id.ViewFlipper)).getDisplayedChild());
    }
}
