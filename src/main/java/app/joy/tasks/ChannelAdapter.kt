/*
 * Keeps the code for several unrelated callbacks in one class: the constructor stores three
 * untyped arguments plus a kind code, and each interface method casts those arguments to what its
 * branch expects. `apply` does the SQLite work of an event store: it inserts one event with its
 * payload chunks and metadata, runs cleanup statements, reads event rows back into records, or
 * builds client metrics from drop counts. `execute` stores an event through `apply` kind 2 inside
 * a transaction and then schedules work for its transport context. `onValue` reacts to string
 * responses by filling lists, adapters and screens, or by starting player activities. `then`
 * chains task results. The kind must match both the method being called and the argument types, or
 * the casts throw ClassCastException.
 */
package app.joy.tasks

import android.app.ActivityOptions
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.fragment.app.g_2
import androidx.fragment.app.h0_2
import androidx.recyclerview.widget.RecyclerView

import com.zentebex.joy.joymob.BottomNavigatorActivity
import com.zentebex.joy.joymob.NAYATVActivity
import com.zentebex.joy.joymob.PlayerActivity
import com.zentebex.joy.joymob.PlayerActivityRevamp
import com.zentebex.joy.joymob.R
import com.zentebex.joy.joymob.TVPlayerActivity
import com.zentebex.joy.joymob.localDB.Session

import api.AppState
import api.EpisodeAdapter
import api.HomeItemAdapter
import api.MediaListAdapter
import api.SessionAdapter
import api.SessionViewHolder
import builders.EventBuilder
import builders.PairBuilder
import callables.StorageWriter
import clock.Clock
import compat.ActivityOptionsHolder
import configstorage.ConfigContainer
import configstorage.RealtimeConnection
import continuations.CacheUpdate
import dialogs.Callback
import encoding.Encoding
import app.database.SessionEntity
import events.EncodedPayload
import events.EventInternal
import events.TransportContext
import guard.CriticalSection
import installations.AuthToken
import listeners.ValueListener
import media.RemoteMediaLoader
import metrics.ClientMetrics
import metrics.DropReason
import metrics.GlobalMetrics
import metrics.LogEventDropped
import metrics.LogSourceMetrics
import metrics.StorageMetrics
import metrics.TimeWindow
import app.model.Channel
import app.model.FavouriteModel as GetSeriesModel
import network.CancelableAction
import persistence.CursorCollector
import persistence.CursorReader
import persistence.EventRecord
import persistence.EventStoreConfig
import persistence.SQLiteEventStore
import persistence.StoreFunction
import persistence.TimeWindowQuery
import player.MediaItem
import priority.PriorityMapping
import com.android.volley.toolbox.Volley
import remoteconfig.ActivationContinuation
import remoteconfig.ConfigActivator
import remoteconfig.ConfigUpdateException
import scheduler.DefaultScheduler
import scheduling.EventPayloadDropped
import scheduling.WorkScheduler
import support.CategoryClickListener
import app.callbacks.ChannelFilterWatcher
import support.DelayedTask
import support.LogHelper
import support.RequestErrorHandler
import app.callbacks.SessionsRequest
import taskutil.TaskResults
import tasks.Task
import tasks.TaskContinuation
import tasks.TaskSource
import tasks.TaskState

import org.json.JSONObject

import java.io.IOException
import java.net.HttpURLConnection
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.Ref

/**
 * One instance serves one purpose, chosen when it is built. The caller decides which interface
 * method to call, and `kind` picks the branch inside it. Fields are never reassigned after
 * construction.
 */
class ChannelAdapter(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    // Selects which callback body runs.
    @JvmField val kind: Int
) : ValueListener,
    CriticalSection,
    StoreFunction,
    TaskContinuation,
    CancelableAction {

    /**
     * Leaves `first` null, so `perform` always takes the cancel branch for instances built here.
     * The callback goes in `second` and the handle in `third`.
     */
    constructor(handle: TaskHandle, callback: Callback) : this(null, callback, handle, 0)

    /**
     * `o` is an open SQLiteDatabase for kinds 2 and 3 and a query Cursor for all other kinds. The
     * return value is a row id, null or a ClientMetrics object, depending on the branch.
     */
    override fun apply(o: Any?): Any? {
        when (kind) {
            2 -> {
                val store = first as SQLiteEventStore
                val eventInternal = second as EventInternal
                val tc = third as TransportContext
                val db = o as SQLiteDatabase
                // Multiplies page size by page count to get the database file's current size in
                // bytes, despite the name `maxSize`. For example, 4096-byte pages × 2500 pages
                // gives 10,240,000 bytes.
                val pageCount = store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val maxSize = store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                val config = store.config
                // The check runs before anything is written. A store already at or above its
                // configured limit therefore takes no new event rows at all.
                if (maxSize >= config.maxStorageSizeInBytes) {
                    val a = eventInternal.transportName
                    // Records one dropped event with reason CACHE_FULL under this transport name.
                    // It then returns -1 in place of a row id, so callers can tell nothing was
                    // stored.
                    store.inTransaction(EventPayloadDropped(1L, a, DropReason.CACHE_FULL))
                    return -1L
                }
                // Reuses the id of an existing transport_contexts row for this context when there
                // is one. Otherwise it inserts a new row, and `db.insert` returns the new row id.
                val nc = SQLiteEventStore.getTransportContextId(db, tc)
                val tcId = if (nc != null) {
                    nc.toLong()
                } else {
                    val cv = ContentValues()
                    cv.put("backend_name", tc.backendName)
                    cv.put("priority", PriorityMapping.toInt(tc.priority))
                    // A new context starts with a next-request time of 0, so it has no request
                    // delay.
                    cv.put("next_request_ms", 0)
                    val extras = tc.extras
                    // The extras bytes are stored as Base64 text with default flags. The column is
                    // left unset when the context has no extras.
                    if (extras != null) cv.put("extras", Base64.encodeToString(extras, 0))
                    db.insert("transport_contexts", null, cv)
                }
                val compressedPayload = eventInternal.encodedPayload
                val payloadBytes = compressedPayload.bytes
                val maxInlineSize = config.maxBlobByteSizePerRow
                // A payload is stored inline only when it fits within one row's blob limit. Equal
                // to the limit still counts as inline.
                val inline = payloadBytes.size <= maxInlineSize
                val cv = ContentValues()
                cv.put("context_id", tcId)
                cv.put("transport_name", eventInternal.transportName)
                cv.put("timestamp_ms", eventInternal.eventMillis)
                cv.put("uptime_ms", eventInternal.uptimeMillis)
                cv.put("payload_encoding", compressedPayload.encoding.name)
                cv.put("code", eventInternal.code)
                cv.put("num_attempts", 0)
                cv.put("inline", inline)
                // Rows that are not inline keep an empty blob here. The real bytes go into
                // event_payloads below, and kind 4 reads them back from there.
                cv.put("payload", if (inline) payloadBytes else ByteArray(0))
                cv.put("product_id", eventInternal.productId)
                cv.put("pseudonymous_id", eventInternal.pseudonymousId)
                cv.put("experiment_ids_clear_blob", eventInternal.experimentIdsClear)
                cv.put("experiment_ids_encrypted_blob", eventInternal.experimentIdsEncrypted)
                // The id of the new events row is the foreign key for every payload chunk and
                // metadata row written after it.
                val eventId = db.insert("events", null, cv)
                if (!inline) {
                    // Splits the payload into chunks of at most `maxInlineSize` bytes. For
                    // example, 2500 bytes with a limit of 1000 gives ceil(2.5) = 3 chunks:
                    // [0,1000), [1000,2000) and [2000,2500). The last chunk is shorter.
                    val numBatches = Math.ceil(payloadBytes.size.toDouble() / maxInlineSize).toInt()
                    for (i in 1..numBatches) {
                        val start = (i - 1) * maxInlineSize
                        val end = Math.min(i * maxInlineSize, payloadBytes.size)
                        val batch = Arrays.copyOfRange(payloadBytes, start, end)

                        val pCv = ContentValues()
                        pCv.put("event_id", eventId)
                        // sequence_num starts at 1 and increases with each chunk. Kind 4 orders
                        // its query by this column to put the bytes back together in the right
                        // order.
                        pCv.put("sequence_num", i)
                        pCv.put("bytes", batch)
                        db.insert("event_payloads", null, pCv)
                    }
                }
                val metadata = eventInternal.autoMetadata
                // Writes one event_metadata row per metadata entry. Keys and values are cast to
                // String, so a non-String value throws and aborts the insert.
                for (entry in Collections.unmodifiableMap(metadata).entries) {
                    val metaCv = ContentValues()
                    metaCv.put("event_id", eventId)
                    metaCv.put("name", entry.key as String)
                    metaCv.put("value", entry.value as String)
                    db.insert("event_metadata", null, metaCv)
                }
                return eventId
            }
            // Runs the two SQL strings passed in as `second` and `third`. The first is executed as
            // a statement, and the second is queried and its cursor handed to a CursorReader.
            3 -> {
                val store = first as SQLiteEventStore
                val thresholdStr = second as String
                val millisStr = third as String
                val db = o as SQLiteDatabase

                db.compileStatement(thresholdStr).execute()

                // The query and its reader run before the purge below, so they still see events
                // that the purge is about to remove.
                SQLiteEventStore.tryWithCursor(
                    db.rawQuery(millisStr, null),
                    CursorReader(store, 2)
                )
                // Deletes every event that has been attempted 16 or more times, no matter which
                // transport context it belongs to.
                db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
                return null
            }
            // Turns each row of the event query into an EventRecord and appends it to the caller's
            // list. Every record gets the same transport context, `tc`. Columns used: 0 row id,
            // 1–3 name and times, 4 encoding, 5 inline payload, 6 and 8–11 optional fields, 7
            // inline flag.
            4 -> {
                val store = first as SQLiteEventStore
                val events = second as MutableList<EventRecord>
                val tc = third as TransportContext
                val cursor = o as Cursor

                while (cursor.moveToNext()) {
                    val colId = cursor.getLong(0)
                    // Any nonzero value in column 7 means the payload is stored inline in column
                    // 5.
                    val idx7 = cursor.getInt(7)
                    val isInline = idx7 != 0

                    val builder = com.bumptech.glide.k_2(1)
                    val map = HashMap<String, String>()
                    builder.f = map

                    val idx1 = cursor.getString(1)
                    builder.q(idx1)
                    builder.d = cursor.getLong(2)
                    builder.e = cursor.getLong(3)

                    val payload = if (isInline) {
                        val idx4 = cursor.getString(4)
                        // A null encoding column falls back to the store's default encoding. This
                        // applies to both inline and chunked payloads.
                        val encoding = if (idx4 == null) SQLiteEventStore.ENCODING else Encoding(idx4)
                        EncodedPayload(encoding, cursor.getBlob(5))
                    } else {
                        val idx4 = cursor.getString(4)
                        val encoding = if (idx4 == null) SQLiteEventStore.ENCODING else Encoding(idx4)

                        val selection = "event_id = ?"
                        val selectionArgs = arrayOf(colId.toString())

                        // Reads only the chunks for this event id, ordered by sequence_num. They
                        // come back in the order kind 2 split them, and the collector joins them
                        // into one byte array.
                        val payloadCursor = store.getDb().query(
                            "event_payloads",
                            arrayOf("bytes"),
                            selection,
                            selectionArgs,
                            null,
                            null,
                            "sequence_num"
                        )

                        val collector = CursorCollector(4)
                        val bytes = SQLiteEventStore.tryWithCursor(payloadCursor, collector)
                        EncodedPayload(encoding, bytes as ByteArray)
                    }
                    builder.o(payload)

                    // The optional columns are copied only when they are non-null. A null leaves
                    // the builder's field unset and does not become 0 or an empty value.
                    if (!cursor.isNull(6)) builder.b = cursor.getInt(6)
                    if (!cursor.isNull(8)) builder.g = cursor.getInt(8)
                    if (!cursor.isNull(9)) builder.h = cursor.getString(9)
                    if (!cursor.isNull(10)) builder.i = cursor.getBlob(10)
                    if (!cursor.isNull(11)) builder.j = cursor.getBlob(11)

                    val eventInternal = builder.g()
                    // Pairs the built event with its events-table row id, which later lookups can
                    // use.
                    val record = EventRecord(colId, tc, eventInternal)
                    events.add(record)
                }
                return null
            }
            else -> {
                // Builds client metrics. Each cursor row holds a log source name, a numeric drop
                // reason and a count. Rows are grouped by source, then combined with a time
                // window, storage figures and the app namespace.
                val store = first as SQLiteEventStore
                val map = second as MutableMap<String, MutableList<Any>>
                val builder = third as EventBuilder
                val cursor = o as Cursor
                while (cursor.moveToNext()) {
                    val string = cursor.getString(0)
                    val int = cursor.getInt(1)
                    // Code 0 stays REASON_UNKNOWN and codes 1–6 map to specific reasons. Any other
                    // code logs a warning and is also treated as unknown. For example, the row
                    // ("src", 3, 7) becomes LogEventDropped(7, PAYLOAD_TOO_BIG).
                    var c = DropReason.REASON_UNKNOWN
                    if (int != 0) {
                        if (int == 1) {
                            c = DropReason.MESSAGE_TOO_OLD
                        } else if (int == 2) {
                            c = DropReason.CACHE_FULL
                        } else if (int == 3) {
                            c = DropReason.PAYLOAD_TOO_BIG
                        } else if (int == 4) {
                            c = DropReason.MAX_RETRIES_REACHED
                        } else if (int == 5) {
                            c = DropReason.INVALID_PAYLOD
                        } else if (int == 6) {
                            c = DropReason.SERVER_ERROR
                        } else {
                            LogHelper.warn("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", int)
                        }
                    }
                    val long = cursor.getLong(2)
                    // Creates the list for a source the first time that source appears. Later rows
                    // for the same source are appended to the same list.
                    if (!map.containsKey(string)) {
                        map[string] = ArrayList()
                    }
                    map[string]!!.add(LogEventDropped(long, c))
                }
                // Each source becomes one LogSourceMetrics entry holding its drops as an
                // unmodifiable list. The entries are appended to the builder's sourceMetrics list.
                for (e in map.entries) {
                    val pair = PairBuilder(12, null)
                    pair.first = e.key as String
                    pair.second = e.value
                    val obj = LogSourceMetrics(pair.first as String, Collections.unmodifiableList(pair.second as MutableList<LogEventDropped>))
                    (builder.sourceMetrics as MutableList<LogSourceMetrics>).add(obj)
                }
                // The window runs from 0 to the current wall-clock time, read once here.
                val a = (store.wallClock as Clock).getTime()
                builder.timeWindow = store.inTransaction(TimeWindowQuery(0, a)) as TimeWindow
                val storage = RemoteMediaLoader(4)
                // The current size is page_size × page_count, as in kind 2. Here it is compared
                // against the default config's limit rather than the store's own config.
                val pageCount = store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val l1 = store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                val f = EventStoreConfig.DEFAULT.maxStorageSizeInBytes
                storage.result = StorageMetrics(l1, f)
                builder.globalMetrics = GlobalMetrics(storage.result as StorageMetrics)
                builder.appNamespace = store.packageName.get() as String
                // The source list is wrapped as unmodifiable when the result is built.
                return ClientMetrics(builder.timeWindow as TimeWindow, Collections.unmodifiableList(builder.sourceMetrics as MutableList<LogSourceMetrics>), builder.globalMetrics as GlobalMetrics, builder.appNamespace as String)
            }
        }
    }

    /**
     * Stores one event and then schedules work for its transport context. `first`, `second` and
     * `third` must hold the scheduler, the context and the event.
     */
    override fun execute(): Any? {
        val scheduler = first as DefaultScheduler
        val transportContext = second as TransportContext
        val event = third as EventInternal

        val store = scheduler.eventStore as SQLiteEventStore

        val logArgs = arrayOf(transportContext.priority, event.transportName, transportContext.backendName)
        val tag = LogHelper.tag("SQLiteEventStore")
        // Formats the debug message only when the tag is loggable at level 3 (Log.DEBUG), so the
        // formatting cost is skipped otherwise.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format("Storing event with priority=%s, name=%s for destination %s", *logArgs))
        }

        // The insert runs inside the store's transaction through `apply` kind 2. The returned row
        // id, or -1 when the store is full, is not used afterwards.
        store.inTransaction(ChannelAdapter(store, event, transportContext, 2)) as Long
        // Scheduling happens after the insert returns, including when the insert returned -1.
        val workScheduler = scheduler.workScheduler as WorkScheduler
        workScheduler.schedule(transportContext, 1, false)

        return null
    }

    /**
     * `o` is always a response string. Each kind handles a different screen or adapter, taken from
     * `first`, `second` and `third`.
     */
    override fun onValue(o: Any?) {
        when (kind) {
            // Kind 9 fills a favourites list from a JSON response with a "data" array. A "data"
            // value of the text "null" leads to a toast and hides the shimmer.
            9 -> {
                val activity = first as BottomNavigatorActivity
                val models = second as ArrayList<GetSeriesModel>
                val categoryName = third as String
                val liveChannels = o as String
                val obj = JSONObject(liveChannels)
                // `getString` throws JSONException when the key is missing. This check only
                // handles a "data" value that is the text "null".
                if (obj.getString("data") != "null" && !obj.getString("data").equals(null)) {
                    val arr = obj.getJSONArray("data")
                    if (!arr.equals(null) && !arr.equals("null")) {
                        val len = arr.length()
                        for (k in 0 until len) {
                            val obj1 = arr.getJSONObject(k)
                            Log.d("Checking Data Out", obj1.toString())
                            // Items in the category "Playback" are skipped. Fields the response
                            // lacks are filled with fixed placeholder strings.
                            if (obj1.getString("categoryname") != "Playback") {
                                models.add(GetSeriesModel("casting", obj1.getString("channelid"), "channelcategory", "description", "episodes", "genere", "imdb_rating", obj1.getString("is_favourite"), obj1.getString("is_locked"), obj1.getString("website_url"), obj1.getString("channelname"), obj1.getString("channelposter"), "rated", "srt_file", "total_seasons", "watched_duration", "year", "run_time", "season", "episode", obj1.getString("categoryname")))
                            }
                        }
                        // The loading dialog is closed only when it is still showing. Dismissing
                        // it again would do nothing useful.
                        if (activity.dialog.isShowing) {
                            activity.dialog.dismiss()
                        }
                        // Removes duplicates by `cid` and keeps the first occurrence. For example,
                        // ids [5, 7, 5] become [5, 7]. `models` itself keeps every item, including
                        // items from earlier responses if the same list is reused.
                        val s = HashSet<String>()
                        val list = ArrayList<GetSeriesModel>()
                        for (data in models) {
                            if (s.add(data.cid)) {
                                list.add(data)
                            }
                        }
                        val mAdapter = MediaListAdapter(activity, list, categoryName, 0)
                        activity.favouriteAdapter = mAdapter
                        activity.favRecycler.adapter = mAdapter
                        val extras = activity.intent.extras
                        // `extras!!` throws if the activity was started without extras. A missing
                        // "active" key only skips the empty-list toast.
                        val check = extras!!.getString("active")
                        if (check != null) {
                            if (check == "bottomFav") {
                                // The toast needs three things: the extra "active" equals
                                // "bottomFav", the list is empty, and the header reads
                                // "Favourites".
                                if (activity.favouriteAdapter.itemCount == 0) {
                                    if (activity.layoutHeader.text == "Favourites") {
                                        Toast.makeText(activity, "Favourite TV-List is Empty", Toast.LENGTH_LONG).show()
                                    }
                                }
                            }
                        }
                    } else {
                        Toast.makeText(activity, "No record found against your userID 8", Toast.LENGTH_LONG).show()
                        activity.hideShimmer()
                    }
                } else {
                    Toast.makeText(activity, "No record found against your userID 7", Toast.LENGTH_LONG).show()
                    activity.hideShimmer()
                }
            }
            // Kind 10 checks the session response. If the concurrent-session limit was reached, it
            // shows the session-limit screen. Otherwise it opens the TV screen and requests the
            // channel categories.
            10 -> {
                val activity = first as NAYATVActivity
                val session = second as Session
                val playListCheck = third as String
                val liveChannels = (o as String).toString()
                val obj1 = JSONObject(liveChannels)
                // Accepts "error" as the text "true" or as a boolean. The second check runs only
                // when the first fails, and org.json's getBoolean also accepts the strings "true"
                // and "false".
                if (obj1.getString("error") == "true" && obj1.getString("message") == "Maximum limit for concurrent sessions has been reached"
                    || obj1.getBoolean("error") && obj1.getString("message") == "Maximum limit for concurrent sessions has been reached"
                ) {
                    // Saves a session entity built from `playListCheck` before showing the logout
                    // options and fetching the session list.
                    session.sessionDao().insert(SessionEntity(playListCheck))
                    activity.plan_expiry_text.text = "You have exceeded your Login Limit, Please Logout from any of the device below."
                    activity.expire_layout.visibility = View.VISIBLE
                    activity.AllSessions.visibility = View.VISIBLE
                    activity.logoutAll.visibility = View.VISIBLE
                    activity.tvMainLayout.visibility = View.GONE
                    activity.fetchUserSessions()
                } else {
                    // Posts a DelayedTask to the main thread 3000 ms from now. The rest of this
                    // branch runs right away.
                    Handler(Looper.getMainLooper()).postDelayed(DelayedTask(activity, 0), 3000)
                    activity.tvMainLayout.visibility = View.VISIBLE
                    val getSessions = activity.getSessions
                    val categoryPrefKey = activity.categoryPrefKey
                    // The category label comes from the saved "Cat_Name" preference and falls back
                    // to "Default" when none is saved.
                    if (activity.getSharedPreferences(categoryPrefKey, Context.MODE_PRIVATE)?.getString("Cat_Name", null) == null) {
                        activity.allCatText.text = "Default"
                    } else {
                        activity.allCatText.text = activity.getSharedPreferences(categoryPrefKey, Context.MODE_PRIVATE)?.getString("Cat_Name", null)
                    }
                    val catList = ArrayList<String>()
                    // The category dialog is created here but not shown. The click listener set at
                    // the end of this branch receives it together with the recycler and close
                    // button.
                    val builder = AlertDialog.Builder(activity)
                    val inflater = activity.layoutInflater
                    val dialogLayout = inflater.inflate(R.layout.catgories_layout, null)
                    val catRecycler = dialogLayout.findViewById<RecyclerView>(R.id.categoryRecycler)
                    val closeBtn = dialogLayout.findViewById<CardView>(R.id.closeBtn)
                    builder.setView(dialogLayout)
                    val dialog = builder.create()
                    dialog.window?.setBackgroundDrawableResource(R.color.night_body)
                    val eRequestQueue = Volley.newRequestQueue(activity)
                    try {
                        // Both branches produce the same base URL. The else branch only calls
                        // `getSessions.e(activity)` first. `activity.contentAdapter` is appended
                        // as the value of the final query parameter.
                        val url = if (getSessions.e(activity.applicationContext).toString() != " " && getSessions.e(activity.applicationContext).toString() != "") {
                            "https://tvapi.example/tv/api/v1/mobile/common/mobileChannels.php?function=getTvChannels&PID=1&CITY="
                        } else {
                            getSessions.e(activity)
                            "https://tvapi.example/tv/api/v1/mobile/common/mobileChannels.php?function=getTvChannels&PID=1&CITY="
                        } + activity.contentAdapter
                        // The request goes into a new Volley queue. The response goes to the g_2
                        // listener built with the category list and dialog, and errors go to
                        // RequestErrorHandler.
                        val recordModelRequest = SessionsRequest(
                            url,
                            activity,
                            g_2(activity, catList, dialog, catRecycler, 2),
                            RequestErrorHandler(activity, 3),
                            1
                        )
                        eRequestQueue.add(recordModelRequest)
                        // The click listener is set only if building and queuing the request did
                        // not throw. Any exception is printed and swallowed.
                        activity.allCatText.setOnClickListener(CategoryClickListener(activity, catRecycler, closeBtn, dialog, 0))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Kind 11 plays the returned stream URI. Then it queues the other playlist entries
            // after it.
            11 -> {
                val activity = first as PlayerActivity
                val position = second as String
                val currentUrl = third as String
                val response = o as String
                // The text "null" means no stream was returned, and the player is left untouched.
                if (response != "null") {
                    val mediaItem = MediaItem.fromUri(response.toString())
                    activity.simpleExoplayer.setMediaItem(mediaItem)
                    activity.simpleExoplayer.prepare()
                    activity.simpleExoplayer.playWhenReady = true
                    // Both seeks can run, and the last one wins. For example, position "5000" with
                    // lastWatched "12000" ends at 12000 ms. Either value throws
                    // NumberFormatException if it is not numeric.
                    if (position != "null") {
                        activity.simpleExoplayer.seekTo(position.toLong())
                    }
                    if (activity.lastWatched != "null") {
                        activity.simpleExoplayer.seekTo(activity.lastWatched.toLong())
                    }
                    // Queues every playlist URL except the current one, in playlist order. A URL
                    // that appears twice is queued twice.
                    val playlist = activity.playlistUrls
                    for (i in 0 until playlist.size) {
                        if (playlist[i] != currentUrl) {
                            activity.simpleExoplayer.addMediaItems(listOf(MediaItem.fromUri(playlist[i] as String)))
                        }
                    }
                }
            }
            // Kind 12 builds the TV player's channel lists from a JSON "data" array. It fills the
            // category filter, the position-to-channel map and the dropdown, then installs the
            // adapter.
            12 -> {
                val mtvActivity = first as TVPlayerActivity
                val highest = second as Ref.IntRef
                val matChannels = third as ArrayList<Channel>
                val liveChannels = o as String
                val obj = JSONObject(liveChannels)
                if (!obj.equals("null") && !obj.equals(null) && obj.getString("data") != "null" && !obj.getString("data").equals(null)) {
                    val arr = obj.getJSONArray("data")
                    // Every item goes into `episodeList`. Only items in the current category, or
                    // all items when `tvCat` is "All", go into `recentList` and `channelMap`.
                    for (k in 0 until arr.length()) {
                        val obj1 = arr.getJSONObject(k)
                        Log.d("DATA CHECK", obj1.toString())
                        val jsonObject = HashMap<String, String>()
                        jsonObject["categoryname"] = obj1.getString("categoryname")
                        jsonObject["channelname"] = obj1.getString("channelname")
                        jsonObject["website_url"] = obj1.getString("website_url")
                        jsonObject["INDEX_CHANNEL"] = obj1.getString("channel")
                        jsonObject["isFavourite"] = obj1.getString("is_favourite")
                        jsonObject["channelID"] = obj1.getString("channelid")
                        mtvActivity.episodeList.add(Channel(obj1.getString("channelid"), obj1.getString("channelname"), obj1.getString("website_url"), obj1.getString("channelposter"), obj1.getString("channel"), obj1.getString("channelcategory"), k.toString(), obj1.getString("categoryname"), obj1.getString("is_favourite")))
                        if (mtvActivity.tvCat == "All") {
                            val jsonObject = HashMap<String, String>()
                            jsonObject["categoryname"] = obj1.getString("categoryname")
                            jsonObject["channelname"] = obj1.getString("channelname")
                            jsonObject["website_url"] = obj1.getString("website_url")
                            jsonObject["INDEX_CHANNEL"] = obj1.getString("channel")
                            jsonObject["isFavourite"] = obj1.getString("is_favourite")
                            jsonObject["channelID"] = obj1.getString("channelid")
                            // `episodeIndex` takes the matching channel's position before
                            // `selectedPosition` is incremented. For example, with `tvCat` "News"
                            // and item categories [Sports, News, News], the News items get
                            // positions 0 and 1. If the second News item matches ChannelID,
                            // `episodeIndex` becomes 1.
                            if (obj1.getString("channelid") == mtvActivity.ChannelID) {
                                mtvActivity.episodeIndex = mtvActivity.selectedPosition
                            }
                            mtvActivity.recentList.add(Channel(obj1.getString("channelid"), obj1.getString("channelname"), obj1.getString("website_url"), obj1.getString("channelposter"), obj1.getString("channel"), obj1.getString("channelcategory"), k.toString(), obj1.getString("categoryname"), obj1.getString("is_favourite")))
                            // `channelMap` is keyed by consecutive positions, so the keys line up
                            // with the order items are added to `recentList`.
                            mtvActivity.channelMap[mtvActivity.selectedPosition] = jsonObject as MutableMap<String, String>
                            mtvActivity.selectedPosition++
                            Log.d("channelArrayCheck", mtvActivity.recentList.toString())
                        } else {
                            if (obj1.getString("categoryname") == mtvActivity.tvCat) {
                                val jsonObject = HashMap<String, String>()
                                jsonObject["categoryname"] = obj1.getString("categoryname")
                                jsonObject["channelname"] = obj1.getString("channelname")
                                jsonObject["website_url"] = obj1.getString("website_url")
                                jsonObject["INDEX_CHANNEL"] = obj1.getString("channel")
                                jsonObject["isFavourite"] = obj1.getString("is_favourite")
                                jsonObject["channelID"] = obj1.getString("channelid")
                                if (obj1.getString("channelid") == mtvActivity.ChannelID) {
                                    Log.d("Checking Chan_id", obj1.toString())
                                    mtvActivity.episodeIndex = mtvActivity.selectedPosition
                                }
                                mtvActivity.recentList.add(Channel(obj1.getString("channelid"), obj1.getString("channelname"), obj1.getString("website_url"), obj1.getString("channelposter"), obj1.getString("channel"), obj1.getString("channelcategory"), k.toString(), obj1.getString("categoryname"), obj1.getString("is_favourite")))
                                mtvActivity.channelMap[mtvActivity.selectedPosition] = jsonObject as MutableMap<String, String>
                                mtvActivity.selectedPosition++
                                Log.d("channelArrayCheck", mtvActivity.recentList.toString())
                            }
                        }
                        // Each item's category is collected before the saved-category check. The
                        // dropdown therefore lists all categories, even those whose URLs are
                        // skipped by the `continue` below.
                        mtvActivity.filterOptions.add(obj1.getString("categoryname"))
                        mtvActivity.getSharedPreferences("joy.zentebex.category", Context.MODE_PRIVATE)?.getString("Cat_Name", null)
                        // Only the saved category's channels are queued, unless no specific category is saved.
                        if (mtvActivity.getSharedPreferences("joy.zentebex.category", Context.MODE_PRIVATE)?.getString("Cat_Name", null).toString() != "null") {
                            if (mtvActivity.getSharedPreferences("joy.zentebex.category", Context.MODE_PRIVATE)?.getString("Cat_Name", null).toString() != "Default") {
                                if (mtvActivity.getSharedPreferences("joy.zentebex.category", Context.MODE_PRIVATE)?.getString("Cat_Name", null).toString() != "All") {
                                    if (obj1.getString("categoryname") != mtvActivity.getSharedPreferences("joy.zentebex.category", Context.MODE_PRIVATE)?.getString("Cat_Name", null).toString()) {
                                        continue
                                    }
                                }
                            }
                        }
                        // Only items that pass the saved-category check add their URL to both URL
                        // lists.
                        mtvActivity.channelList.add(obj1.getString("website_url"))
                        mtvActivity.favouriteList.add(obj1.getString("website_url"))
                    }
                    println(mtvActivity.channelMap)
                    Log.d("CHANNEL_ARRAY_Player", mtvActivity.channelMap.toString())
                    Log.d("HIGHEST", highest.element.toString())
                    try {
                        mtvActivity.channelList = mtvActivity.channelList.distinct() as ArrayList<String>
                        mtvActivity.favouriteList = mtvActivity.favouriteList.distinct() as ArrayList<String>
                        val before = mtvActivity.channelList.subList(0, Integer.parseInt(mtvActivity.intent.extras!!["INDEX"].toString()))
                        val after = mtvActivity.favouriteList.subList(Integer.parseInt(mtvActivity.intent.extras!!["INDEX"].toString()) + 1, mtvActivity.favouriteList.size)
                        val channelURL = ((before + after) as MutableList<String>).distinct() as MutableList<String>
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // `dropItems` removes duplicate categories for the dropdown. `filterOptions`
                    // itself keeps its duplicates.
                    val filterOptions = mtvActivity.filterOptions
                    val dropItems = filterOptions.distinct()
                    val adapter = ArrayAdapter(mtvActivity, R.layout.season_number, dropItems)
                    // The dropdown shows `tvCat` when it is a real category in the list. Otherwise
                    // it shows the first option, or an empty string when there are no options.
                    if (mtvActivity.tvCat != "null" && mtvActivity.tvCat != "All" && filterOptions.contains(mtvActivity.tvCat)) {
                        Log.d("list_check_2", filterOptions.toString())
                        mtvActivity.editTextFilledExposedDropdown.setText(filterOptions[filterOptions.indexOf(mtvActivity.tvCat)], false)
                    } else {
                        Log.d("list_check_1", filterOptions.toString())
                        mtvActivity.editTextFilledExposedDropdown.setText(filterOptions.firstOrNull() ?: "", false)
                    }
                    mtvActivity.editTextFilledExposedDropdown.setAdapter(adapter)
                    val episodeList = mtvActivity.episodeList
                    // Both branches apply the same filter. A channel is kept when its category
                    // equals the trimmed dropdown text, and every channel is kept when the text is
                    // "All".
                    if (AppState.userType != "NAYATV_USER" && AppState.sessionKey == "Match") {
                        if (episodeList.isNotEmpty()) {
                            for (k in 0 until episodeList.size) {
                                if (episodeList[k].channelCategory == mtvActivity.editTextFilledExposedDropdown.text.toString().trim() || mtvActivity.editTextFilledExposedDropdown.text.toString() == "All"
                                ) matChannels.add(episodeList[k])
                            }
                        }
                    } else if (episodeList.isNotEmpty()) {
                        for (k in 0 until episodeList.size) {
                            if (episodeList[k].channelCategory == mtvActivity.editTextFilledExposedDropdown.text.toString().trim() || mtvActivity.editTextFilledExposedDropdown.text.toString() == "All"
                            ) matChannels.add(episodeList[k])
                        }
                    }
                    // Removes duplicates from `recentList` by channel id and keeps the first
                    // occurrence, in the same way as kind 9.
                    val seenIds = HashSet<String>()
                    val duplicateRemoved = ArrayList<Channel>()
                    for (channel in mtvActivity.recentList) {
                        if (seenIds.add(channel.channelId)) {
                            duplicateRemoved.add(channel)
                        }
                    }
                    mtvActivity.recentList = duplicateRemoved
                    // The adapter is stored on the activity as well as attached. The text watcher
                    // gets the same `matChannels` list, so later dropdown changes work on this
                    // list.
                    val episodeAdapter = EpisodeAdapter(mtvActivity, matChannels, "Player", mtvActivity.tvCat, 1)
                    mtvActivity.pendingRequest = episodeAdapter
                    mtvActivity.TvCatList.adapter = episodeAdapter
                    mtvActivity.editTextFilledExposedDropdown.addTextChangedListener(ChannelFilterWatcher(matChannels, mtvActivity, 0))
                } else {
                    // Shown when "data" is the text "null". No lists or adapters are changed.
                    Toast.makeText(mtvActivity, "No record found against your userID", Toast.LENGTH_LONG).show()
                }
            }
            // Kind 13 stores the returned link in the shared reference and the intent, then opens
            // the player in a new task.
            13 -> {
                val intent = first as Intent
                val linkRef = second as Ref.ObjectRef<String>
                val episodeAdapter = third as EpisodeAdapter
                val rep = o as String
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val link = rep.toString()
                linkRef.element = link
                intent.putExtra("link", link)
                // The fade animation bundle is built only when the adapter has a context.
                // Otherwise the activity starts with a null options bundle.
                var bundle: Bundle? = null
                val context = episodeAdapter.context
                if (context != null) {
                    val options = ActivityOptions.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out)
                    bundle = (ActivityOptionsHolder(options).options as ActivityOptions).toBundle()
                }
                val playerContext = episodeAdapter.context
                playerContext?.startActivity(intent, bundle)
                // Finishes the current screen after starting the new one. If the context is not a
                // PlayerActivityRevamp, the failed cast is caught and printed, and that screen
                // stays open.
                try {
                    (playerContext as PlayerActivityRevamp).finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Kind 14 stores the link and starts the intent from the media list adapter's context.
            // It adds no extra flags or animation.
            14 -> {
                val linkRef = first as Ref.ObjectRef<String>
                val intent = second as Intent
                val mediaListAdapter = third as MediaListAdapter
                val rep = o as String
                Log.d("RESPINSE", rep.toString())
                linkRef.element = rep
                intent.putExtra("link", rep)
                mediaListAdapter.context?.startActivity(intent)
            }
            15 -> {
                val sessionAdapter = first as SessionAdapter
                val viewHolder = second as SessionViewHolder
                val locationManager = third as String?
                val location2 = o as String
                val location = location2.toString()
                // Both branches assign the same value, so the adapter's own kind does not change
                // the result.
                when (sessionAdapter.kind) {
                    0 -> {
                        sessionAdapter.location = location
                    }
                    else -> {
                        sessionAdapter.location = location
                    }
                }
                // Displays "Near: <third> , <response>", with both parts trimmed. `!!` throws when
                // the third argument is null.
                viewHolder.locationText.text = ("Near: " + locationManager!!.trim() + " , " + location2.trim())
                viewHolder.locationText.visibility = View.VISIBLE
            }
            // Kind 16 is the same as kind 15, except the third argument is cast as non-null rather
            // than checked with `!!`.
            16 -> {
                val sessionAdapter = first as SessionAdapter
                val viewHolder = second as SessionViewHolder
                val locationManager = third as String
                val location2 = o as String
                val location = location2.toString()
                when (sessionAdapter.kind) {
                    0 -> {
                        sessionAdapter.location = location
                    }
                    else -> {
                        sessionAdapter.location = location
                    }
                }
                viewHolder.locationText.text = ("Near: " + locationManager.toString().trim() + " , " + location2.trim())
                viewHolder.locationText.visibility = View.VISIBLE
            }
            // Kind 17 stores the link and starts the intent from the home item adapter's context.
            // It does nothing when that context is null.
            17 -> {
                val linkRef = first as Ref.ObjectRef<String>
                val intent = second as Intent
                val homeItemAdapter = third as HomeItemAdapter
                val rep = o as String
                val link = rep.toString()
                linkRef.element = link
                intent.putExtra("link", link)
                homeItemAdapter.context?.startActivity(intent)
            }
            else -> {
                // All remaining kinds open the TV player with the NAYATV layout and favourites
                // hidden. They finish the current TVPlayerActivity, so the new one replaces it.
                val linkRef = first as Ref.ObjectRef<String>
                val intent = second as Intent
                val episodeAdapter = third as EpisodeAdapter
                val link = (o as String).toString()
                linkRef.element = link
                intent.putExtra("link", link)
                intent.putExtra("layout", "NAYATV")
                intent.putExtra("hideFav", "true")
                // The cast throws when the adapter's context is not a TVPlayerActivity. Nothing
                // here catches it.
                val activity = episodeAdapter.context as TVPlayerActivity
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }

    /**
     * When a Runnable is present in `first`, only that Runnable runs. Otherwise the handle is
     * cancelled first and then the Runnable in `second` runs.
     */
    override fun perform() {
        val action = first as Runnable?
        val handle = third as TaskHandle
        val runnable = second as Runnable
        if (action == null) {
            handle.cancel()
            runnable.run()
        } else {
            action.run()
        }
    }

    /**
     * `task` is the completed antecedent. Each kind returns a new Task for the next step in the
     * chain.
     */
    override fun then(task: Task<*>): Any? {
        when (kind) {
            // Kind 6 passes the task's outcome on to `source`. A success sets the result and a
            // failure with an exception sets the exception.
            6 -> {
                val source = first as TaskSource
                val atom = second as AtomicBoolean
                val holder = third as h0_2

                if (task.isSuccessful) {
                    source.setResult(task.result)
                } else if (task.exception != null) {
                    source.setException(task.exception)
                } else if (atom.getAndSet(true)) {
                    val inner = holder.H as h0_2
                    // When `G` is 3, `H` holds a CountDownLatch, and this thread blocks until it
                    // reaches zero. Any other value means `H` holds a TaskState, which is
                    // completed here.
                    when (inner.G) {
                        3 -> (inner.H as CountDownLatch).await()
                        else -> run {
                            val pending = inner.H as TaskState
                            // Under the state's lock, it marks the state complete with a null
                            // result only once. A later call sees `complete` and returns without
                            // doing anything.
                            synchronized(pending.lock) {
                                if (pending.complete) {
                                    return@run
                                }
                                pending.complete = true
                                pending.result = null
                            }
                            // Listeners are flushed after the lock is released, and only by the
                            // call that completed the state.
                            pending.listeners.flush(pending)
                        }
                    }
                }
                // Kind 6 always returns an already completed task with a null result, whichever
                // branch ran.
                return TaskResults.forResult(null)
            }
            // Kind 7 activates fetched config only when it differs from the active config. The
            // result is false when there was nothing to activate.
            7 -> {
                val activator = first as ConfigActivator
                val fetchedTask = second as Task<*>
                val activatedTask = third as Task<*>

                // A failed fetch, or one with a null result, returns false without touching
                // storage.
                if (fetchedTask.isSuccessful && fetchedTask.result != null) {
                    val fetched = fetchedTask.result as ConfigContainer
                    if (activatedTask.isSuccessful) {
                        val activated = activatedTask.result as ConfigContainer?
                        if (activated != null && fetched.fetchTime == activated.fetchTime) {
                            // Equal fetch times mean the fetched config is already active, so
                            // nothing is written. For example, both containers fetched at time
                            // 1000 gives false.
                            return TaskResults.forResult(false)
                        }
                    }
                    val storageClient = activator.storageClient
                    val writer = StorageWriter(storageClient, 3, fetched)
                    val executor = storageClient.executor
                    // Writes the fetched config on the storage executor. CacheUpdate runs only if
                    // the write succeeds.
                    val writeTask = TaskResults.call(executor, writer).onSuccessTask(executor, CacheUpdate(storageClient, fetched))
                    // The activation continuation runs on the activator's executor after the write
                    // chain. Its task becomes the result of this call.
                    val continuation = ActivationContinuation(activator)
                    return writeTask.continueWithTask(activator.executor, continuation)
                }
                return TaskResults.forResult(false)
            }
            else -> {
                // The remaining kind opens the realtime config connection. It needs a successful
                // auth-token task and a successful installation-id task.
                val realtime = first as RealtimeConnection
                val tokenTask = second as Task<*>
                val idTask = third as Task<*>

                val error: ConfigUpdateException
                // A failed token task decides the error even when the id task also failed. The
                // token task's exception is kept as the cause.
                if (!tokenTask.isSuccessful) {
                    error = ConfigUpdateException("Firebase Installations failed to get installation auth token for config update listener connection.", tokenTask.exception)
                } else {
                    if (idTask.isSuccessful) {
                        try {
                            // The connection is created and given the installation id and token as
                            // request parameters. Opening the stream is not attempted in this
                            // code.
                            val connection = realtime.realtimeUrl().openConnection() as HttpURLConnection
                            val token = (tokenTask.result as AuthToken).token
                            realtime.setRequestParams(connection, idTask.result as String, token)
                            return TaskResults.forResult(connection)
                        } catch (e: IOException) {
                            // An IOException while creating or setting up the connection becomes a
                            // failed task wrapping it.
                            return TaskResults.forException(ConfigUpdateException("Failed to open HTTP stream connection", e))
                        }
                    }
                    // Reached only when the token succeeded but the id task failed. The id task's
                    // exception becomes the cause.
                    error = ConfigUpdateException("Firebase Installations failed to get installation ID for config update listener connection.", idTask.exception)
                }
                // Both failure paths come back as a failed task and never as a thrown exception.
                return TaskResults.forException(error)
            }
        }
    }

}
