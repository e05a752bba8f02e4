/*
 * Handles results for a ProfileActivity. Mode 0 covers the profile itself, and any other mode
 * covers the list of plans. In mode 0, both d and h first hide the loading view and reveal the
 * profile container if the loader is still visible. h then parses the body as JSON. If the message
 * is "Invalid Credentials", it deletes the stored sessions and finishes the activity; otherwise it
 * copies the profile fields into SessionStore and AppState and calls the activity's static helpers
 * to render them. Other modes rebuild the activity's items list from the "plans" array and attach
 * a new PackageListAdapter, or hide the plans section when the array is empty.
 */
package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zentebex.joy.joymob.ProfileActivity;
import com.zentebex.joy.joymob.localDB.Session;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import api.AppState;
import api.PackageListAdapter;
import app.measurement.SessionStore;
import app.model.PackagesModel;

public final class ProfileCallback2 implements ai.f_2 {

    public final ProfileActivity activity;
    public final int mode;

    public ProfileCallback2(ProfileActivity profileActivity,int mode) {
        this.mode = mode;
        this.activity = profileActivity;
    }

    @Override
    public final void d(ai.c_2 call, Throwable th) {
        switch (mode){
            case 0:

                // In mode 0 only the loader swap runs on this path. It is the same sequence h
                // starts with, so the profile container ends up shown after d just as after h.
                kc.i0_2.j("call", call);
                kc.i0_2.j("t", th);
                ProfileActivity profileActivity = this.activity;
                Object obj = profileActivity.layoutLoader;
                // Each null view field ends in throw null after kc.i0_2.F is given the field's
                // label. The loader is checked again after the visibility test.
                if (obj == null) {
                    kc.i0_2.F("layoutLoader");
                    throw null;
                } else if (((View) obj).getVisibility() == View.VISIBLE) {
                    Object obj2 = profileActivity.layoutLoader;
                    if (obj2 == null) {
                        kc.i0_2.F("layoutLoader");
                        throw null;
                    } else {
                        ((View) obj2).setVisibility(View.GONE);
                        Object obj3 = profileActivity.profileFragmentContainer;
                        if (obj3 == null) {
                            kc.i0_2.F("profile_fragment_replace");
                            throw null;
                        } else {
                            ((View) obj3).setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            default:
                com.google.android.gms.internal.measurement.i2_2.z("call", call, "t", th, "Error");
                break;
        }



    }

    @Override
    public final void h(ai.c_2 call, ai.r0_2 response) {
        switch (mode){
            case 0:
                kc.i0_2.j("call", call);
                kc.i0_2.j("response", response);
                ProfileActivity profileActivity = this.activity;
                Object obj = profileActivity.layoutLoader;
                if (obj == null) {
                    kc.i0_2.F("layoutLoader");
                    throw null;
                } else if (((View) obj).getVisibility() == View.VISIBLE) {
                    Object obj2 = profileActivity.layoutLoader;
                    if (obj2 == null) {
                        kc.i0_2.F("layoutLoader");
                        throw null;
                    } else {
                        ((View) obj2).setVisibility(View.GONE);
                        Object obj3 = profileActivity.profileFragmentContainer;
                        if (obj3 == null) {
                            kc.i0_2.F("profile_fragment_replace");
                            throw null;
                        } else {
                            ((View) obj3).setVisibility(View.VISIBLE);
                        }
                    }
                }
                JSONObject v = null;
                try {
                    // If response.c() is false, or response.b is null, v stays null and control
                    // falls through to break with nothing stored.
                    if (response.c()) {
                        Object obj4 = response.b;
                        if (obj4 != null) {
                            v = new JSONObject(String.valueOf(obj4));
                            // getString throws JSONException when "message" is absent, and the
                            // catch below swallows it, so a body without that key updates nothing.
                            if (kc.i0_2.a(v.getString("message"), "Invalid Credentials")) {
                                // On "Invalid Credentials", every row is deleted through the
                                // sessionDao of the "dbSessions" database. The activity is then
                                // passed to b of a new d_2 built with 4, and finally finishes.
                                e2.v i = d5.l_2.f(
                                        profileActivity,
                                        Session.class,
                                        "dbSessions"
                                );
                                i.j = true;
                                ((Session) i.b()).sessionDao().deleteAll();
                                new android.support.v4.media.d_2(4).b(profileActivity);
                                profileActivity.finish();
                            } else {
                                // The fields are read in this fixed order, and any missing one
                                // throws JSONException. A partial body can therefore leave the
                                // earlier setters applied and the later ones not.
                                String account = AppState.account;
                                SessionStore.setEmail(v.getString("email").toString());
                                SessionStore.setNtlno(v.getString("ntlno").toString());
                                SessionStore.setMobileno(v.getString("mobileno").toString());
                                SessionStore.setTrialDays(v.getString("remaining_trialdays").toString());
                                SessionStore.setPlanDays(v.getString("remaining_plandays").toString());
                                SessionStore.setUserType(v.getString("usertype").toString());
                                // payable must be decimal integer text. NumberFormatException is
                                // not among the caught types, so a value such as "yes" propagates
                                // out of h.
                                AppState.payable = Integer.parseInt(v.getString("payable").toString());
                                // plans is stored as the JSON text of the array, not as parsed
                                // objects.
                                SessionStore.setPlans(v.getJSONArray("plans").toString());
                                SessionStore.setTrialStatus(v.getString("trialstatus").toString());
                                SessionStore.setPlanExpiry(v.getString("plan_expiry").toString());
                                SessionStore.setCurrentBalance(v.getString("current_balance").toString());
                                String screens = v.getString("android_screens").toString();

                                kc.i0_2.j("<set-?>", screens);
                                AppState.androidScreens = screens;
                                // These two calls run only after every field above has been stored
                                // without an exception, and the return skips the break.
                                ProfileActivity.loadProfile(profileActivity);
                                ProfileActivity.setupOtpFields(profileActivity);
                                return;
                            }
                        }
                    }
                } catch (JSONException | InvocationTargetException e) {
                    // A malformed profile response is ignored
                    return;
                }
                break;
            default:
            kc.i0_2.j("call", call);
            kc.i0_2.j("response", response);
            try {
                if (response.c()) {
                    // The array is parsed from the body and then re-parsed from its own text,
                    // giving a separate JSONArray that the loop reads.
                    JSONArray plans = (new JSONObject(String.valueOf(response.b))).getJSONArray("plans");

                    plans = new JSONArray(plans.toString());
                    // A non-empty array replaces the contents of profile.items in place. Clearing
                    // first keeps plans from an earlier response from piling up.
                    if (plans.length() > 0) {
                        ProfileActivity profile = this.activity;
                        profile.items.clear();
                        int count = plans.length();

                        // Each plan object must carry AMOUNT, PLANNAME, SERVICETYPE, Header,
                        // Details and PLAN_ALIAS. A missing key throws out of the loop, leaving
                        // items holding only the plans read so far, with no new adapter set.
                        for(int index = 0; index < count; ++index) {
                            ArrayList items = profile.items;
                            String amount = plans.getJSONObject(index).getString("AMOUNT");
                            kc.i0_2.i("getString(...)", amount);
                            String planName = plans.getJSONObject(index).getString("PLANNAME");
                            kc.i0_2.i("getString(...)", planName);
                            String serviceType = plans.getJSONObject(index).getString("SERVICETYPE");
                            kc.i0_2.i("getString(...)", serviceType);
                            String header = plans.getJSONObject(index).getString("Header");
                            kc.i0_2.i("getString(...)", header);
                            String details = plans.getJSONObject(index).getString("Details");
                            kc.i0_2.i("getString(...)", details);
                            String planAlias = plans.getJSONObject(index).getString("PLAN_ALIAS");
                            kc.i0_2.i("getString(...)", planAlias);
                            // The six strings go to PackagesModel in that order, so the third plan
                            // in the array becomes the third entry in items.
                            PackagesModel model = new PackagesModel(amount, planName, serviceType, header, details, planAlias);
                            items.add(model);
                        }

                        // A new adapter over the activity's items list is built on every response,
                        // with the label "Profile" and 0.
                        PackageListAdapter adapter = new PackageListAdapter(profile, profile.items, "Profile", 0);
                        RecyclerView otherPlans = profile.otherPlansList;
                        if (otherPlans != null) {
                            otherPlans.setAdapter(adapter);
                        } else {
                            // A null otherPlansList only skips setAdapter and calls kc.i0_2.F.
                            // Unlike the mode 0 checks, no throw follows.
                            kc.i0_2.F("other_plans");
                        }
                    } else {
                        // An empty plans array hides both the heading text and the list, instead
                        // of showing an empty list.
                        View availablePlanTxt = this.activity.availablePlanTxt;
                        if (availablePlanTxt != null) {
                            availablePlanTxt.setVisibility(View.GONE);
                        } else {
                            kc.i0_2.F("availablePlanTxt");
                        }

                        View otherPlansList = this.activity.otherPlansList;
                        if (otherPlansList != null) {
                            otherPlansList.setVisibility(View.GONE);
                        } else {
                            kc.i0_2.F("other_plans");
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception in this branch, JSON or otherwise, is printed and h then returns
                // normally.
                e.printStackTrace();
            }
        }

    }
}
