/*
 * Handles a click on a row from one of several list adapters, with typeObj choosing how renderObj
 * is cast and what happens. Type 0 saves or clears the chosen filter name in shared preferences,
 * closes the filter popup and rebuilds the tagged fragment. Type 1 opens the player for a season
 * episode, type 2 opens the detail screen for a featured item, and any other type opens the TV
 * player for a channel. The episode and channel paths record the selection in shared preferences
 * first. For some providers they pass the link through i_2.I0 and hand the intent to the adapter's
 * resolveUrl instead of starting it here.
 */
package filter

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.zentebex.joy.joymob.DetailedActivity
import com.zentebex.joy.joymob.LandingActivity
import com.zentebex.joy.joymob.PlayerActivityRevamp
import com.zentebex.joy.joymob.TVPlayerActivity
import api.AppState
import api.EpisodeAdapter
import api.HomeItemAdapter
import api.MediaViewHolder2
import app.model.Channel
import app.model.FeaturedModel
import app.model.SeasonEpisodes
import wg.i_2

/**
 * positionObj indexes the adapter's list and typeObj picks the branch. renderObj must be the
 * adapter type that branch casts to, or the cast throws ClassCastException on click.
 */
class ItemClickListener(
    private val positionObj : Int,
    private val typeObj : Int,
    private val renderObj: Any?) : View.OnClickListener
{
    override fun onClick(v: View?) {

        when (typeObj) {
            0 -> {
                var renderObject = renderObj as FilterMenuAdapter
                // A null context leaves editor null, so every safe-call write below is skipped and
                // no preference changes.
                val sharedPref = renderObject.context?.getSharedPreferences(
                    "joy.zentebex.filter", Context.MODE_PRIVATE
                )
                var editor: SharedPreferences.Editor?=null
                if (sharedPref != null) {
                    editor = sharedPref.edit()
                }
                var dataList = renderObject.items
                // Choosing the "No Filter" entry removes every key in the filter preference file,
                // not just "Filter". Any other entry overwrites "Filter" with its name.
                if (dataList[positionObj].name == "No Filter"){
                    editor?.clear()
                    editor?.apply()
                }else{
                    editor?.putString("Filter", dataList[positionObj].name)
                    editor?.apply()
                }
                renderObject.popupWindow.dismiss()
                // The adapter's context must be a LandingActivity, and the fragment is looked up
                // by the tag the adapter was built with.
                var homeFragment : Fragment? = ((renderObject.context)as LandingActivity).supportFragmentManager.findFragmentByTag(renderObject.myTag)
                var fragmentManager = (renderObject.context)as LandingActivity
                var fragmentTransaction = fragmentManager.supportFragmentManager.beginTransaction()

                if (homeFragment!=null){
                    // detach and re-attach so the fragment rebuilds its view
                    fragmentTransaction.detach(homeFragment)
                    // The detach is committed in its own transaction, and the attach goes into a
                    // fresh one that the final commit applies.
                    fragmentTransaction.commit()
                    fragmentTransaction = fragmentManager.supportFragmentManager.beginTransaction()
                    fragmentTransaction.attach(homeFragment!!)
                }
                // When no fragment has the tag, this commits an empty transaction and nothing is
                // rebuilt.
                fragmentTransaction.commit()
            }
            1->{
                var renderObject = renderObj as EpisodeAdapter
                // Builds the player intent from the clicked SeasonEpisodes. "EP" is the row
                // position as text, so the third row sends "2".
                val intent = Intent(renderObject.context, PlayerActivityRevamp::class.java)
                var dataList = renderObject.dataList
                Log.e("ep_title_s", (dataList[positionObj] as SeasonEpisodes).title)
                Log.e("Season_no_s", (dataList[positionObj] as SeasonEpisodes).seasonNo)
                Log.e("Episode_no_s", (dataList[positionObj] as SeasonEpisodes).episode)
                Log.e("Episode_link_s", (dataList[positionObj] as SeasonEpisodes).link)
                intent.putExtra("episodeID", (dataList[positionObj] as SeasonEpisodes).episode)
                intent.putExtra("id", (dataList[positionObj] as SeasonEpisodes).cid)
                intent.putExtra("subtype", (dataList[positionObj] as SeasonEpisodes).contentSubtype)
                intent.putExtra("seasonNum", (dataList[positionObj] as SeasonEpisodes).seasonNo)
                intent.putExtra("poster", (dataList[positionObj] as SeasonEpisodes).poster)
                intent.putExtra("title", renderObject.currentName)
                intent.putExtra("EP", (positionObj).toString())
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The episode id and title are saved as the now-playing entry before the intent is
                // started or handed on.
                val sharedPref = renderObject.context?.getSharedPreferences(
                    "Now_playing", Context.MODE_PRIVATE
                )
                var editor: SharedPreferences.Editor?=null
                if (sharedPref != null) {
                    editor = sharedPref.edit()
                }
                editor?.putString("episodeID",(dataList[positionObj] as SeasonEpisodes).episode)
                editor?.putString("title",(dataList[positionObj] as SeasonEpisodes).title)
                editor?.apply()

                // For the NAYATV category or the NAYATV_USER provider, the link is not put in the
                // intent. Instead it is passed through i_2.I0, and the result is given to
                // resolveUrl along with the intent.
                if (renderObject.category == "NAYATV"||AppState.provider == "NAYATV_USER"){
                    renderObject.resolveUrl(i_2.I0((dataList[positionObj]as SeasonEpisodes).link).toString(),intent)
                }else{
                    intent.putExtra("link", (dataList[positionObj] as SeasonEpisodes).link)
                    // A failed start is only printed. Because finish follows startActivity inside
                    // the try, the current player is not closed when the start throws.
                    try {
                        renderObject.context?.startActivity(intent)
                        // From the "Player" category, the context is the running
                        // PlayerActivityRevamp, which finishes so the new episode replaces it.
                        if (renderObject.category == "Player"){
                            (renderObject.context as PlayerActivityRevamp).finish()
                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }

            }
            2->{
                // Each row here is cast to FeaturedModel, so a HomeItemAdapter holding another
                // type throws on click.
                var renderObject = renderObj as HomeItemAdapter
                val rowType = MediaViewHolder2.TYPE_DEFAULT
                Log.d("episodeDataObject", renderObject.getItems()[positionObj].toString());
                val context = renderObject.context
                val intent = Intent(context, DetailedActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // srtFile is sent twice, under "srt" and under "subtitles".
                intent
                    ?.putExtra("poster", (renderObject.getItems()[positionObj] as FeaturedModel).poster)
                    ?.putExtra("name", (renderObject.getItems()[positionObj] as FeaturedModel).name)
                    ?.putExtra("cast", (renderObject.getItems()[positionObj] as FeaturedModel).casting)
                    ?.putExtra("srt", (renderObject.getItems()[positionObj] as FeaturedModel).srtFile)
                    ?.putExtra("link", (renderObject.getItems()[positionObj] as FeaturedModel).link)
                    ?.putExtra("genre", (renderObject.getItems()[positionObj] as FeaturedModel).genere)
                    ?.putExtra("ratingNum", (renderObject.getItems()[positionObj] as FeaturedModel).imdbRating)
                    ?.putExtra("rated", (renderObject.getItems()[positionObj] as FeaturedModel).rated)
                    ?.putExtra("year", (renderObject.getItems()[positionObj] as FeaturedModel).year)
                    ?.putExtra("desc", (renderObject.getItems()[positionObj] as FeaturedModel).description)
                    ?.putExtra("subtype", (renderObject.getItems()[positionObj] as FeaturedModel).content_subtype)
                    ?.putExtra("id", (renderObject.getItems()[positionObj] as FeaturedModel).cid)
                    ?.putExtra("is_favourite", (renderObject.getItems()[positionObj] as FeaturedModel).fav)
                    ?.putExtra("subtitles", (renderObject.getItems()[positionObj] as FeaturedModel).srtFile)
                    ?.putExtra("run_time", (renderObject.getItems()[positionObj] as FeaturedModel).run_time)

               // Any watchedDuration other than the text "null" marks the launch as
               // continue-watching and passes the duration as last_watched.
               if((renderObject.getItems()[positionObj] as FeaturedModel).watchedDuration != "null")
                {
                    intent?.putExtra("from", "continueWatch")
                    intent?.putExtra("last_watched", (renderObject.getItems()[positionObj] as FeaturedModel).watchedDuration )
                }
                // Unlike the episode path, this start is not wrapped in a try.
                context.startActivity(intent)
            }
            else ->{
                // Any type other than 0, 1 or 2 treats renderObj as an EpisodeAdapter whose list
                // holds Channel items.
                var renderObject = renderObj as EpisodeAdapter
                Log.d("Selected_cat",renderObject.currentName)
                val sharedPref = renderObject.context?.getSharedPreferences(
                    "joy.zentebex.category", Context.MODE_PRIVATE
                )
                var editor: SharedPreferences.Editor?=null
                if (sharedPref != null) {
                    editor = sharedPref.edit()
                }
                // Stores the row position under "ID" and the channel's category name under
                // "Cat_Name" in the category preference file.
                editor?.putInt("ID",positionObj)
                var dataList = renderObject.dataList
                editor?.putString("Cat_Name",(dataList[positionObj] as Channel).categoryName)
                editor?.apply()

                val intent = Intent(renderObject.context, TVPlayerActivity::class.java)
                intent.putExtra("link", (dataList[positionObj] as Channel).link)
                intent.putExtra("ChannelID", (dataList[positionObj] as Channel).channelId)
                intent.putExtra("isFav", (dataList[positionObj] as Channel).isFav)
                intent.putExtra("poster", (dataList[positionObj] as Channel).poster)
                intent.putExtra("title", (dataList[positionObj] as Channel).title)
                intent.putExtra("tvCat", renderObject.currentName)
                intent.putExtra("channel_num", (dataList[positionObj] as Channel).channelNum)
                intent.putExtra("flag", "TV")
                // INDEX repeats the row position alongside the channel fields, so the fifth
                // channel sends 4.
                intent.putExtra("INDEX", positionObj)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // each setFlags call replaces the flags set before it
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                // When this check passes, the context must be a TVPlayerActivity, which starts the
                // new player and finishes itself. Otherwise the link goes through i_2.I0 and on to
                // resolveUrl with the intent, which already carries the raw link.
                if ((AppState.provider== "ZENTEBEX_NETWORK_USER" || AppState.provider == "NAYATV_USER") && !(AppState.sessionKey != "Match" && AppState.sessionKey === "Match")) {
                    (renderObject.context as TVPlayerActivity).let { it ->
                        it.startActivity(intent)
                        it.finish()
                    }
                }else{
                    renderObject.resolveUrl(i_2.I0((dataList[positionObj]as Channel).link).toString(),intent)
                }
            }
        }
    }
}
