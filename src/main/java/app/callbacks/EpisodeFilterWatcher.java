/*
 * Filters the player screen's episodes to the season typed in a text field, rebuilding the list
 * adapter after every edit. afterTextChanged refills the activity's episodeInfoList from
 * episodeItems, keeping entries whose seasonNo equals the digits of the text. It then keeps only
 * the first entry for each episode value and binds a new EpisodeAdapter to episodesList. The
 * activity must have been started with extras and must have episodesList set, or an edit throws.
 */
package app.callbacks;

import android.content.Intent;
import android.os.BaseBundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import com.zentebex.joy.joymob.PlayerActivityRevamp;

import api.EpisodeAdapter;
import app.model.SeasonEpisodes;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class EpisodeFilterWatcher implements TextWatcher {
    public final PlayerActivityRevamp activity;

    public EpisodeFilterWatcher(PlayerActivityRevamp playerRevamp) {
        this.activity = playerRevamp;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        {
            PlayerActivityRevamp playerRevamp = (PlayerActivityRevamp) activity;
            // Cleared first, so each edit filters the full episodeItems list rather than the
            // result of the previous edit.
            playerRevamp.episodeInfoList.clear();

            for (int i = 0; i < playerRevamp.episodeItems.size(); i++) {
                String seasonNo = ((SeasonEpisodes) playerRevamp.episodeItems.get(i)).seasonNo;
                Intrinsics.checkNotNull(s);
                // Only digits are kept, so "Season 2" and "2" both match seasonNo "2". Text with
                // no digits yields "" and matches only an empty seasonNo.
                StringBuilder sb = new StringBuilder();
                for (int i2 = 0; i2 < s.length(); i2++) {
                    char charAt = s.charAt(i2);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                // This is exact string equality, so a typed "02" does not match seasonNo "2".
                if (Intrinsics.areEqual(seasonNo, StringUtils.trim(sb.toString()).toString())) {
                    playerRevamp.episodeInfoList.add(playerRevamp.episodeItems.get(i));
                }
            }

            // HashSet.add returns false for a repeated episode value, so only the first entry of
            // each episode is kept, in list order. For example, episodes 1, 2, 1 become 1, 2.
            ArrayList episodeFilteredList = new ArrayList();
            HashSet hashSet = new HashSet();
            Iterator it = playerRevamp.episodeInfoList.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (hashSet.add(((SeasonEpisodes) next).episode)) {
                    episodeFilteredList.add(next);
                }
            }

            Intent intent = playerRevamp.getIntent();
            BaseBundle extras = intent != null ? intent.getExtras() : null;
            Intrinsics.checkNotNull(extras);
            // String.valueOf turns a missing "title" extra into the text "null" instead of null.
            String valueOf = String.valueOf(extras.getString("title"));
            // A new adapter is built and stored on the activity on every edit, replacing the
            // previous one.
            playerRevamp.episodesAdapter = new EpisodeAdapter(playerRevamp, episodeFilteredList, "Player", valueOf, 0);

            RecyclerView recyclerView = playerRevamp.episodesList;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("episodesList");
                throw null;
            }
            EpisodeAdapter episodeAdapter = playerRevamp.episodesAdapter;
            if (episodeAdapter != null) {
                recyclerView.setAdapter(episodeAdapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("episodesAdapter");
                throw null;
            }
        }
    }
    /**
     * Only afterTextChanged does work; the other two callbacks are empty.
     */
    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
