/*
 * Routes one tap to one of several actions, chosen by the integer kind fixed at construction:
 * picking a category from a dialog, opening content details, selecting a subscription plan,
 * opening a category's filter screen, logging out a session, or starting channel playback. Each
 * constructor stores an owner, an item and a position. onClick casts owner and item back to the
 * adapter or view holder types its branch expects, so a kind paired with the wrong objects throws
 * ClassCastException. Several branches save the tapped position and label to SharedPreferences
 * before starting another activity.
 */
package api

import com.google.firebase.analytics.FirebaseAnalytics
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.fragment.app.a_2
import androidx.fragment.app.s0_2
import androidx.fragment.app.x_2

import com.google.android.gms.internal.measurement.i2_2
import com.google.android.material.card.MaterialCardView
import com.zentebex.joy.joymob.DetailedActivity
import com.zentebex.joy.joymob.FilterActivity
import com.zentebex.joy.joymob.LandingActivity
import com.zentebex.joy.joymob.NAYATVActivity
import com.zentebex.joy.joymob.ProfileActivity
import com.zentebex.joy.joymob.R
import com.zentebex.joy.joymob.SubscribePackageActivity
import com.zentebex.joy.joymob.TVPlayerActivity
import com.zentebex.joy.joymob.localDB.UserDB

import app.callbacks.ActionClickListener
import app.callbacks.DialogDismissListener
import app.callbacks.EncryptLinksRequest
import app.callbacks.ClickHandler2 as SubscribeButtonListener
import api.CategoryViewHolder2 as CategoryItemViewHolder
import app.callbacks.SubscribeDialogClickListener
import app.model.Channel
import app.model.ChildModel
import app.model.PackagesModel
import app.model.SessionModel
import app.movies.MoviesFragment
import app.movies.PackagesFragment
import app.movies.SeriesFragment
import app.movies.TvFragment

import network.ErrorHandler
import listeners.ChannelAdapter

/**
 * All four fields are vals, so a listener's action and its target row cannot change after it is
 * created; a row that moves needs a new listener to report its new position.
 */
class ClickHandler : View.OnClickListener {
  val kind: Int
  val position: Int
  val owner: Any?
  val item: Any?

  // kind selects which list's click is handled; owner and item are that list's objects

  constructor(position: Int, baseAdapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>, item: Any?, kind: Int) {
    // The adapter becomes owner and item is kept as given, which suits branches 0, 1, 3 and the
    // default branch, since they cast owner to an adapter.
    this.kind = kind
    this.position = position
    this.owner = baseAdapter
    this.item = item
  }

  /**
   * General form, needed where owner is not an adapter: kinds 4 and 5 expect a SessionViewHolder
   * as owner and its SessionAdapter as item.
   */
  constructor(owner: Any?, position: Int, item: Any?, kind: Int) {
    this.kind = kind
    this.owner = owner
    this.position = position
    this.item = item
  }

  /**
   * Here the view holder is owner and the adapter is item, the reverse of the first constructor,
   * and branch 2 casts them in exactly this order.
   */
  constructor(planHolder: PlanViewHolder, adapter: PackageListAdapter, position: Int) {
    this.kind = 2 // Plan
    this.owner = planHolder
    this.item = adapter
    this.position = position
  }

  /**
   * Any kind outside 0 to 5 reaches the else branch, so an unexpected value is handled as a
   * channel tap rather than ignored.
   */
  override fun onClick(view: View) {
    when (kind) {
      0 -> {
        // Category picked from the dialog
        val adapter = owner as SessionAdapter
        val viewHolder = item as CategoryItemViewHolder

        // The dialog is dismissed before navigating, so it does not stay over the screen that is
        // replaced or relaunched below.
        val dialog = adapter.extra as AlertDialog
        dialog.dismiss()

        // The file name comes from categoryKey, and position becomes the saved ID, so tapping the
        // third row stores ID 2 with that row's label. If context is null, editor is null and
        // nothing is saved.
        val editor: SharedPreferences.Editor? = adapter.context
          ?.getSharedPreferences(adapter.categoryKey, Context.MODE_PRIVATE)?.edit()
        editor?.apply {
          putInt("ID", position)
          putString("Cat_Name", viewHolder.label.text.toString())
          apply()
        }

        Log.d("TAAAAG", adapter.filterText)

        // One filterText value relaunches the current activity class; every other value treats
        // context as LandingActivity, so the adapter must be hosted by the matching activity.
        when (adapter.filterText) {
          "NAYATV" -> {
            // Starting a fresh instance and then calling finish swaps the screen instead of
            // stacking a second copy on the back stack, with a fade in both directions.
            val activity = adapter.context as NAYATVActivity
            val intent = Intent(activity, NAYATVActivity::class.java)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            activity.finish()
          }

          else -> {
            val landing = adapter.context as LandingActivity
            landing.y().E(adapter.filterText)

            val fragmentManager: s0_2 = landing.y()
            fragmentManager.H()
            fragmentManager.u_3?.let { it.N.classLoader }
            val fragmentList = ArrayList<x_2>()

            // Only these three values place a new fragment in nav_host_fragment, tagged with
            // filterText; any other value leaves the current fragment as it is.
            when (adapter.filterText) {
              "Movies" -> {
                val transaction: a_2 = a_2(landing.supportFragmentManager)
                transaction.j(R.id.nav_host_fragment, MoviesFragment(), adapter.filterText)
                transaction.c(null)
                transaction.e(false)
              }
              "Series" -> {
                val transaction: a_2 = a_2(landing.supportFragmentManager)
                transaction.j(R.id.nav_host_fragment, SeriesFragment(), adapter.filterText)
                transaction.c(null)
                transaction.e(false)
              }
              "TV" -> {
                val transaction: a_2 = a_2(landing.supportFragmentManager)
                transaction.j(R.id.nav_host_fragment, TvFragment(), adapter.filterText)
                transaction.c(null)
                transaction.e(false)
              }
            }
          }
        }
      }

      1 -> {
        // Open the content details
        val adapter = owner as ContentAdapter
        val model = item as ChildModel
        val bearerToken = AppState.token

        // adapter.context need not be an Activity, and starting an activity from a non-Activity
        // context without FLAG_ACTIVITY_NEW_TASK throws.
        val intent = Intent(adapter.context, DetailedActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Several fields are written under two keys (name and title, srt and subtitles, episode
        // and EP, season and seasonNum), so the detail screen can read either key.
        intent.putExtra("poster", model.poster)
        val name = model.name
        intent.putExtra("name", name)
        intent.putExtra("title", name)
        intent.putExtra("cast", model.casting)
        intent.putExtra("genre", model.genere)
        intent.putExtra("ratingNum", model.imdbRating)
        intent.putExtra("rated", model.rated)
        intent.putExtra("year", model.year)
        intent.putExtra("desc", model.description)
        intent.putExtra("link", model.link)
        val srt = model.srtFile
        intent.putExtra("srt", srt)
        intent.putExtra("subtype", model.contentSubtype)
        intent.putExtra("id", model.cid)
        intent.putExtra("is_favourite", model.isFav)
        intent.putExtra("poster", model.poster)
        intent.putExtra("subtitles", srt)
        intent.putExtra("run_time", model.runTime)
        val slug = model.slug
        intent.putExtra("episode", slug)
        intent.putExtra("EP", slug)
        val seasonNo = model.seasonNo
        intent.putExtra("season", seasonNo)
        val epId = model.episodeId
        intent.putExtra("episodeID", epId)
        intent.putExtra("seasonNum", seasonNo)

        // watchedDuration holds the text "null", not a null reference, when nothing was watched;
        // any other value marks a continue-watching launch and also records the episode ID and
        // title under Now_playing.
        val watchedDuration = model.watchedDuration
        if (watchedDuration != "null") {
          intent.putExtra("from", "continueWatch")
          intent.putExtra("last_watched", watchedDuration)

          val sp = adapter.context?.getSharedPreferences("Now_playing", Context.MODE_PRIVATE)
          sp?.edit()?.apply {
            putString("episodeID", epId)
            putString("title", name)
            apply()
          }
        }
        adapter.context?.startActivity(intent)
      }

      2 -> {
        // Plan selected
        val viewHolder = owner as PlanViewHolder
        val adapter = item as PackageListAdapter
        val card: MaterialCardView = viewHolder.cardView

        // The card drops 25 px and returns with an ease-out curve after a 50 ms delay; repeatCount
        // 1 plays the 800 ms run twice, so the bounce ends about 1650 ms after the tap.
        val easeOutCubicInterpolator = EaseOutCubicInterpolator(viewHolder)
        val translationY = ObjectAnimator.ofFloat(card, "translationY", 0.0f, 25.0f, 0.0f)
        translationY.interpolator = easeOutCubicInterpolator
        translationY.startDelay = 50L
        translationY.duration = 800L
        translationY.repeatCount = 1
        translationY.start()

        // Recorded before either mode runs, so the adapter holds the tapped row whichever screen
        // hosts the list.
        adapter.selectedPosition = position

        // The string "Packages" means the list lives in SubscribePackageActivity and the plan is
        // shown inline; any other mode casts context to ProfileActivity and asks for confirmation
        // in a dialog. Both read the PackagesModel at position, so every dataList entry must be of
        // that type.
        if (adapter.mode == "Packages") {
          val activity = adapter.context as SubscribePackageActivity
          val dataList = adapter.dataList
          val serviceType = (dataList[position] as PackagesModel).serviceType
          val planName = (dataList[position] as PackagesModel).planName
          val header = (dataList[position] as PackagesModel).header
          val amount = (dataList[position] as PackagesModel).amount
          val details = (dataList[position] as PackagesModel).details

          activity.userLabel = amount
          // Analytics errors are caught and printed, so a logging failure cannot stop the plan
          // details from being shown.
          try {
            activity.firebaseAnalytics = zb.a_2.a()
            val bundle = Bundle()
            bundle.putString("item_id", "Plan Subscription")
            bundle.putString("item_name", activity.userName)
            bundle.putString("content_type", activity.userName + " Clicked " + planName)
            activity.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
          } catch (E: Exception) {
            E.printStackTrace()
          }

          activity.subheading_list.visibility = View.VISIBLE
          activity.subheading_text.visibility = View.VISIBLE
          activity.subheading_text.text = header
          activity.subscribeBtn.visibility = View.VISIBLE
          activity.subheading_list.text = wg.i_2.y0(details, "(\\r|\\n|\\r\\n)+", "&#8226;\n")

          val db = d5.l_2.f(activity.applicationContext, UserDB::class.java, "dbUser")
          db.j = true
          val userDao = (db.b() as UserDB).userDao()

          // setOnClickListener replaces any earlier listener, so after several plan taps both
          // buttons act on the most recently tapped plan's name, service type and amount.
          activity.subscribeBtn.setOnClickListener(
            SubscribeButtonListener(planName, serviceType, activity, userDao, 1)
          )
          activity.btnVerify.setOnClickListener(
            ActionClickListener(activity, userDao, planName, serviceType, amount, 2)
          )
        } else {
          val activity = adapter.context as ProfileActivity
          val dataList = adapter.dataList
          val serviceType = (dataList[position] as PackagesModel).serviceType
          val planName = (dataList[position] as PackagesModel).planName
          val amount = (dataList[position] as PackagesModel).amount
          val details = (dataList[position] as PackagesModel).details
          val header = (dataList[position] as PackagesModel).header
          val planAlias = (dataList[position] as PackagesModel).planAlias

          // findFragmentByTag gives null when nothing is tagged PACKAGES, and a fragment of
          // another type is treated the same; in either case no dialog is shown and nothing is
          // saved.
          val tag = activity.supportFragmentManager.findFragmentByTag("PACKAGES")
          val fragment = if (tag is PackagesFragment) tag else null
          val packageFragment = fragment

          if (packageFragment != null) {
            val sharedPreferences = packageFragment.R().getSharedPreferences(
              "joy.zentebex.continue", 0
            )
            sharedPreferences?.edit()?.apply {
              putInt("localAmount", amount.toInt())
              apply()
            }

            // The plan alias becomes the title; Cancel gets a DialogDismissListener, and Continue
            // & Subscribe gets a listener holding the plan name, service type, amount and the
            // fragment.
            val dialogBuilder = sa.b_2(packageFragment.Q(), R.style.CustomMaterialDialog)
              .setTitle(planAlias)
            val message = m3.g_2.l(header, "\n\n", details)
            dialogBuilder.a.f = message
            dialogBuilder.f("Cancel", DialogDismissListener(13))
            dialogBuilder.g(
              "Continue & Subscribe",
              SubscribeDialogClickListener(planName, serviceType, amount, packageFragment)
            )
            dialogBuilder.e()
          }
        }
        adapter.d()
      }

      3 -> {
        // Open the filter screen for the category
        val adapter = owner as CategoryAdapter
        val viewHolder = item as SectionViewHolder
        val sectionType = SectionViewHolder.DEFAULT_TYPE

        // Saves the tapped position and title as kind 0 does, but under categoryPrefKey, then
        // opens FilterActivity with that title as filterCategory and fixed home, first and all
        // extras.
        val sharedPref: SharedPreferences? = adapter.context?.getSharedPreferences(
          adapter.categoryPrefKey, 0
        )
        sharedPref?.edit()?.apply {
          putInt("ID", position)
          putString("Cat_Name", viewHolder.titleText.text.toString())
          apply()
        }

        val landing = adapter.context as LandingActivity
        val intent = Intent(landing, FilterActivity::class.java)
        intent.putExtra("key", "home")
        intent.putExtra("launch", "first")
        intent.putExtra("see", "all")
        intent.putExtra("filterCategory", viewHolder.titleText.text.toString())
        landing.startActivity(intent)
      }

      4 -> {
        // Takes the SessionModel at position and passes its player ID, the position and its user
        // ID to the view holder's logoutSession.
        val sessionVH = owner as SessionViewHolder
        val adapter = item as SessionAdapter
        val mode = SessionViewHolder.DEFAULT_MODE

        val session = adapter.getItems()[position] as SessionModel
        sessionVH.logoutSession(session.playerId, position, session.userId)
      }

      // Same action as kind 4, so callers may pass either value.
      5 -> {
        val sessionVH = owner as SessionViewHolder
        val adapter = item as SessionAdapter
        val mode = SessionViewHolder.DEFAULT_MODE

        val session = adapter.getItems()[position] as SessionModel
        sessionVH.logoutSession(session.playerId, position, session.userId)
      }

      else -> {
        // Play the selected channel
        val adapter = owner as HomeItemAdapter
        val viewHolder = item as ChannelViewHolder
        val channelType = ChannelViewHolder.TYPE_CHANNEL

        Log.d("POSITION", position.toString())

        AppState.isPaused = true

        val intent = Intent(adapter.context, TVPlayerActivity::class.java)

        // The placeholders Select Category and Default are rewritten to All on the adapter itself,
        // so tvCat carries All, and later taps see All as well.
        if (adapter.userCityKey == "Select Category" || adapter.userCityKey == "Default") {
          adapter.userCityKey = "All"
        }

        val channel = adapter.getItems()[position] as Channel

        // put the channel's extras on the intent
        val withId = i2_2.n(intent, "ChannelID", channel.channelId, adapter, position) as Channel
        val withFav = i2_2.n(intent, "isFav", withId.isFav, adapter, position) as Channel
        val withPoster = i2_2.n(intent, "poster", withFav.poster, adapter, position) as Channel
        val withTitle = i2_2.n(intent, "title", withPoster.title, adapter, position) as Channel
        val withNum = i2_2.n(intent, "channel_num", withTitle.channelNum, adapter, position) as Channel

        Log.d("chan_ind", withNum.channelNum)

        intent.putExtra("tvCat", adapter.userCityKey)
        intent.putExtra("flag", "TV")
        intent.putExtra("INDEX", position)
        // channelPosition mirrors the INDEX extra, so both hold the tapped position.
        AppState.channelPosition = position
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // fromFav is written as "false" on every channel tap. If context or the editor is null,
        // neither path below runs and no player is launched.
        val prefs = adapter.context?.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
        if (prefs != null) {
          val prefEditor = prefs.edit()
          if (prefEditor != null) {
            prefEditor.putString("fromFav", "false")
            prefEditor.apply()

            // For these provider values the link goes into an EncryptLinksRequest added to a
            // queue, and this method does not start the activity itself; the intent is handed to
            // ChannelAdapter with the holder. Other users get the link put on the intent directly
            // and the player started at once.
            if (adapter.userIdKey == "NAYATV" ||
              AppState.provider == "NAYATV_USER" ||
              AppState.provider == "ZENTEBEX_NETWORK_USER") {

              intent.putExtra("hideFav", "false")
              intent.putExtra("INDEX", position)

              val url = wg.i_2.I0(channel.link).toString()
              val holder = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
              holder.element = ""

              val queue = t5.b_2.d(viewHolder.itemView.context)
              val homeAdapter = viewHolder.adapter as HomeItemAdapter
              val listener = ChannelAdapter(holder, intent, homeAdapter, 17)
              val errorListener = ErrorHandler(14)

              queue.a(
                EncryptLinksRequest(url, homeAdapter, listener, errorListener, 1)
              )

              val linkData = holder.element as String
            } else {
              intent.putExtra("link", wg.i_2.I0(channel.link).toString())
              adapter.context?.startActivity(intent)
            }
          }
        }
      }
    }
  }
}
