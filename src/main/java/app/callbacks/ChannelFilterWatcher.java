/*
 * Rebuilds the player screen's category list each time the watched text changes. afterTextChanged
 * clears the shared list and refills it with those Channel entries from the activity's episodeList
 * whose category matches the selected text, or with every entry when the dropdown reads "All". It
 * then builds a new EpisodeAdapter over the result and sets it on the activity's TvCatList. Mode 0
 * shows the filtered list as is, while any other mode first drops later channels that repeat an
 * id. The activity's editTextFilledExposedDropdown and TvCatList must be set before the first text
 * change, or the handler throws.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zentebex.joy.joymob.TVPlayerActivity;

import api.AppState;
import api.EpisodeAdapter;
import app.model.Channel;
import kotlin.jvm.internal.Intrinsics;
import textutil.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ChannelFilterWatcher implements TextWatcher {
    /**
     * Only 0 is told apart: it selects the plain branch, and every other value selects the
     * deduplicating branch.
     */
    public final int mode;
    /**
     * Raw list of Channel entries, cleared and refilled in place on every change. Mode 0 hands
     * this same list object to the adapter.
     */
    public final ArrayList list;
    /**
     * Supplies episodeList, the dropdown and the target RecyclerView, and receives the new adapter
     * in tvCategoryAdapter.
     */
    public final TVPlayerActivity activity;

    public ChannelFilterWatcher(ArrayList arrayList, TVPlayerActivity tVPlayerActivity, int i) {
        this.mode = i;
        this.list = arrayList;
        this.activity = tVPlayerActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Index for the while loop in the second mode-0 branch only; the other loops keep their
        // own counters.
        int i = 0;
        ArrayList arrayList = this.list;
        TVPlayerActivity tVPlayerActivity = this.activity;
        switch (this.mode) {
            case 0:
                // Clearing first makes the result depend only on the current text; for example,
                // switching from category A to B never leaves A's channels behind.
                arrayList.clear();
                // There are two match rules. When the provider differs from the literal checked
                // here and sessionKey is "Match", categories are compared with the edited text;
                // otherwise they are compared with the dropdown's current text.
                if (!Intrinsics.areEqual(AppState.provider, "NAYATV_USER") && Intrinsics.areEqual(AppState.sessionKey, "Match")) {
                    int size = tVPlayerActivity.episodeList.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        String str = ((Channel) tVPlayerActivity.episodeList.get(i2)).category;
                        // Throws if the callback delivers a null Editable, since this branch reads
                        // the edited text.
                        Intrinsics.checkNotNull(editable);
                        // The trimmed text must equal the category exactly, case included: "
                        // Sports " matches "Sports", but "sports" does not. A null category never
                        // matches, because the trimmed text is never null.
                        if (Intrinsics.areEqual(str, StringUtils.trim(editable.toString()).toString())) {
                            arrayList.add(tVPlayerActivity.episodeList.get(i2));
                        } else {
                            EditText editText = tVPlayerActivity.editTextFilledExposedDropdown;
                            if (editText == null) {
                                // A null field here is a Kotlin lateinit that was never set, and
                                // this call throws UninitializedPropertyAccessException, so the
                                // throw null after it is never reached.
                                Intrinsics.throwUninitializedPropertyAccessException("editTextFilledExposedDropdown");
                                throw null;
                            }
                            // The "All" test uses the untrimmed text, unlike the category test, so
                            // " All" with a leading space selects nothing extra.
                            if (Intrinsics.areEqual(editText.getText().toString(), "All")) {
                                arrayList.add(tVPlayerActivity.episodeList.get(i2));
                            }
                        }
                    }
                } else if (!tVPlayerActivity.episodeList.isEmpty()) {
                    ArrayList arrayList2 = tVPlayerActivity.episodeList;
                    Log.d("list_size_1", String.valueOf(arrayList2.size()));
                    int size = arrayList2.size();
                    while (i < size) {
                        Log.d("list_ch_name", ((Channel) arrayList2.get(i)).name.toString());
                        String str = ((Channel) arrayList2.get(i)).category;
                        EditText editText = tVPlayerActivity.editTextFilledExposedDropdown;
                        if (editText == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("editTextFilledExposedDropdown");
                            throw null;
                        }
                        // A channel is skipped only when its category differs from the trimmed
                        // dropdown text and the dropdown does not read "All". Both checks read the
                        // dropdown again for every channel.
                        if (!Intrinsics.areEqual(str, StringUtils.trim(editText.getText().toString()).toString())) {
                            EditText editText2 = tVPlayerActivity.editTextFilledExposedDropdown;
                            if (editText2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("editTextFilledExposedDropdown");
                                throw null;
                            }
                            if (!Intrinsics.areEqual(editText2.getText().toString(), "All")) {
                                // The index must advance before continue, or the while loop would
                                // stay on the same channel forever.
                                i++;
                                continue;
                            }
                        }
                        arrayList.add(arrayList2.get(i));
                        i++;
                    }
                }
                EditText editText3 = tVPlayerActivity.editTextFilledExposedDropdown;
                if (editText3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextFilledExposedDropdown");
                    throw null;
                }
                // A fresh adapter replaces the old one on every change. It receives the shared
                // list itself plus the trimmed dropdown text, "Player" and 1.
                EpisodeAdapter episodeAdapter = new EpisodeAdapter(tVPlayerActivity, arrayList, "Player", StringUtils.trim(editText3.getText().toString()).toString(), 1);
                // Stored on the activity before TvCatList is checked, so the field changes even
                // when that check throws.
                tVPlayerActivity.tvCategoryAdapter = episodeAdapter;
                RecyclerView recyclerView = tVPlayerActivity.TvCatList;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("TvCatList");
                    throw null;
                }
                recyclerView.setAdapter(episodeAdapter);
                return;
            default:
                // Same two filter rules as mode 0, written with for loops. The id deduplication
                // below is the only difference in the result.
                arrayList.clear();
                if (!Intrinsics.areEqual(AppState.provider, "NAYATV_USER") && Intrinsics.areEqual(AppState.sessionKey, "Match")) {
                    int size = tVPlayerActivity.episodeList.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        String str2 = ((Channel) tVPlayerActivity.episodeList.get(i3)).category;
                        Intrinsics.checkNotNull(editable);
                        if (Intrinsics.areEqual(str2, StringUtils.trim(editable.toString()).toString())) {
                            arrayList.add(tVPlayerActivity.episodeList.get(i3));
                        } else {
                            EditText editText = tVPlayerActivity.editTextFilledExposedDropdown;
                            if (editText == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("editTextFilledExposedDropdown");
                                throw null;
                            }
                            if (Intrinsics.areEqual(editText.getText().toString(), "All")) {
                                arrayList.add(tVPlayerActivity.episodeList.get(i3));
                            }
                        }
                    }
                } else if (!tVPlayerActivity.episodeList.isEmpty()) {
                    ArrayList arrayList3 = tVPlayerActivity.episodeList;
                    int size2 = arrayList3.size();
                    for (int i4 = 0; i4 < size2; i4++) {
                        String str2 = ((Channel) arrayList3.get(i4)).category;
                        EditText editText = tVPlayerActivity.editTextFilledExposedDropdown;
                        if (editText == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("editTextFilledExposedDropdown");
                            throw null;
                        }
                        if (!Intrinsics.areEqual(str2, StringUtils.trim(editText.getText().toString()).toString())) {
                            EditText editText2 = tVPlayerActivity.editTextFilledExposedDropdown;
                            if (editText2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("editTextFilledExposedDropdown");
                                throw null;
                            }
                            if (!Intrinsics.areEqual(editText2.getText().toString(), "All")) {
                                // Unlike the while loop in mode 0, continue in a for loop still
                                // advances i4.
                                continue;
                            }
                        }
                        arrayList.add(arrayList3.get(i4));
                    }
                }
                Log.d("list_size_2", String.valueOf(arrayList.size()));
                // keep only the first channel for each id
                HashSet hashSet = new HashSet();
                // Built apart from the shared list, so the list still holds duplicates afterwards
                // and only the adapter sees the deduplicated copy.
                ArrayList arrayList4 = new ArrayList();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // HashSet.add returns false for an id already seen, so the first channel of
                    // each id is kept in its original order; for example, ids 5, 7, 5 give 5, 7. A
                    // null id is kept once as well.
                    if (hashSet.add(((Channel) next).id)) {
                        arrayList4.add(next);
                    }
                }
                EditText editText4 = tVPlayerActivity.editTextFilledExposedDropdown;
                if (editText4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextFilledExposedDropdown");
                    throw null;
                }
                // The trimmed dropdown text is read again after filtering. The new adapter goes
                // onto the activity before TvCatList is checked.
                tVPlayerActivity.tvCategoryAdapter = new EpisodeAdapter(tVPlayerActivity, arrayList4, "Player", StringUtils.trim(editText4.getText().toString()).toString(), 1);
                RecyclerView recyclerView2 = tVPlayerActivity.TvCatList;
                if (recyclerView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("TvCatList");
                    throw null;
                }
                EpisodeAdapter episodeAdapter2 = tVPlayerActivity.tvCategoryAdapter;
                if (episodeAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvCategoryAdapter");
                    throw null;
                }
                recyclerView2.setAdapter(episodeAdapter2);
                return;
        }
    }

    /**
     * Only afterTextChanged does work; this callback and onTextChanged are empty.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
