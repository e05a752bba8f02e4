/*
 * Gathers process information for the app's own uid and starts billing work. getSameUidProcesses
 * filters the running processes by uid and turns each into a ProcessInfo; getCurrentProcessInfo
 * picks the entry whose pid equals Process.myPid and builds a fallback through buildProcessInfo
 * when none matches. setupBillingListener initializes billing once under BillingSingleton.lock and
 * queries purchases only while BillingClientHolder's connection flag is true, the flag the type-0
 * listener handler sets. clearCaches empties the billing caches.
 */
package billing.purchase;

import ae.RequestTransformer;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;

import app.measurement.BillingClientHolder;

import c4.AuthPresenter;

import dg.CollectionUtils;
import dg.EmptyListHolder;
import dg.ListConverter;

import fa.AuthRequest;
import fa.ResponseParser;

import app.broadcast.MoviesFragment;

import b9.ConstantHolder;
import m9.RequestFactory;
import m4.PurchaseListener;
import yc.ResultListener;
import a4.RequestOptions;
import q5.CrashSafeGuard;
import x4.IntCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kc.CurrentProcessInfo;
import kc.ProcessInfo;
import kc.ProcessInfoBuilder;
import kc.i0_2;

public final class PurchaseTracker implements RequestTransformer, ResponseParser, PurchaseListener, ResultListener {

   public static final PurchaseTracker defaultInstance;

   public static final PurchaseTracker secondInstance;

   public static final PurchaseTracker thirdInstance;

   public static final PurchaseTracker fourthInstance;

   public static final PurchaseTracker fifthInstance;

   public static final PurchaseTracker sixthInstance;

   public static final PurchaseTracker seventhInstance;

   public static final PurchaseTracker eighthInstance;

   static {
      // The class declares no instance fields, so the eight instances differ only in identity.
      final PurchaseTracker instance = new PurchaseTracker();
      defaultInstance = instance;
      secondInstance = new PurchaseTracker();
      thirdInstance = new PurchaseTracker();
      fourthInstance = new PurchaseTracker();
      fifthInstance = new PurchaseTracker();
      sixthInstance = new PurchaseTracker();
      seventhInstance = new PurchaseTracker();
      eighthInstance = new PurchaseTracker();
   }

   // Bits 2 and 4 of the mask make pid and importance fall back to 0.
   public static ProcessInfo buildProcessInfo(PurchaseTracker tracker, String processName, int pid, int importance, int mask) {
      int resolvedImportance = 0;
      // Example: getCurrentProcessInfo passes mask 12 (binary 1100); bit 2 is clear so pid is
      // kept, bit 4 is set so importance stays 0.
      if((mask & 2) != 0) {
         pid = 0;
      }

      if((mask & 4) == 0) {
         resolvedImportance = importance;
      }

      // Throws NullPointerException when tracker is null, before any builder work.
      tracker.getClass();
      ProcessInfoBuilder builder = new ProcessInfoBuilder();
      builder.processName = processName;
      int flags = builder.setFlags;
      builder.pid = pid;
      builder.setFlags = (byte)(flags | 1);
      builder.importance = resolvedImportance;
      builder.isDefaultProcess = false;
      // OR-ing 6 onto the 1 set earlier leaves setFlags at 7, marking pid, importance and the
      // default-process field all set; isDefaultProcess is always false on this path.
      builder.setFlags = (byte)(builder.setFlags | 6);
      return builder.build();
   }

   public static ArrayList getSameUidProcesses(Context context) {
      i0_2.j("context", context);
      int uid = context.getApplicationInfo().uid;
      String ownProcessName = context.getApplicationInfo().processName;
      Object service = context.getSystemService("activity");
      ActivityManager manager = null;
      if(service instanceof ActivityManager) {
         manager = (ActivityManager)service;
      }

      // A missing activity service or a null process list both fall back to EMPTY, so the method
      // then returns an empty list.
      Object processes = EmptyListHolder.EMPTY;
      if(manager != null) {
         List running = manager.getRunningAppProcesses();
         if(running != null) {
            processes = running;
         }
      }

      ArrayList processList = ListConverter.toList((Iterable)processes);
      ArrayList sameUid = new ArrayList();
      Iterator iterator = processList.iterator();

      // First phase keeps only processes whose uid equals the app's uid; once the iterator is
      // exhausted, the second phase converts them and returns.
      while(true) {
         boolean hasNext = iterator.hasNext();
         boolean matches = true;
         if(!hasNext) {
            processList = new ArrayList(CollectionUtils.sizeOrDefault(sameUid, 10));
            Iterator sameUidIterator = sameUid.iterator();

            while(sameUidIterator.hasNext()) {
               ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo)sameUidIterator.next();
               ProcessInfoBuilder builder = new ProcessInfoBuilder();
               String infoName = info.processName;
               String name = infoName;
               // A single entry without a process name aborts the whole call with this exception.
               if(infoName == null) {
                  throw new NullPointerException("Null processName");
               }

               builder.processName = name;
               int flags = builder.setFlags;
               builder.pid = info.pid;
               byte setFlags = (byte)(flags | 1);
               builder.importance = info.importance;
               builder.setFlags = (byte)(setFlags | 2);
               // Compares this process name with the application's own process name from
               // ApplicationInfo.
               builder.isDefaultProcess = i0_2.a(name, ownProcessName);
               builder.setFlags = (byte)(builder.setFlags | 4);
               processList.add(builder.build());
            }

            return processList;
         }

         Object element = iterator.next();
         if(((ActivityManager.RunningAppProcessInfo)element).uid != uid) {
            matches = false;
         }

         if(matches) {
            sameUid.add(element);
         }
      }
   }

   /**
    * Nothing happens unless the billing library's Purchase class is found; every Throwable here is
    * handed to CrashSafeGuard.
    */
   public static final void setupBillingListener(Context context) {
      if(!CrashSafeGuard.isDisabled(PurchaseTracker.class)) {
         try {
            if(DatabaseBuilder.findClass("com.android.billingclient.api.Purchase") != null) {
               BillingSingleton billing;
               // Reading and setting the initialized flag under the lock keeps concurrent callers
               // from running BillingClientHolder.init twice.
               synchronized(BillingSingleton.lock) {
                  AtomicBoolean initialized;
                  if(!CrashSafeGuard.isDisabled(BillingSingleton.class)) {
                     try {
                        initialized = BillingSingleton.initialized;
                     } catch (Throwable e) {
                        CrashSafeGuard.handleThrowable(BillingSingleton.class, e);
                        initialized = null;
                     }
                  } else {
                     initialized = null;
                  }

                  if(!initialized.get()) {
                     BillingClientHolder.init(context);
                     AtomicBoolean flag = null;
                     if(!CrashSafeGuard.isDisabled(BillingSingleton.class)) {
                        try {
                           flag = BillingSingleton.initialized;
                        } catch (Throwable e) {
                           CrashSafeGuard.handleThrowable(BillingSingleton.class, e);
                        }
                     }

                     flag.set(true);
                  }

                  // The instance is fetched while still holding the lock; a null result ends the
                  // method.
                  billing = BillingSingleton.getInstance();
               }

               if(billing == null) {
                  return;
               }

               // The flag is true only after a setup-finished callback has reached the type-0
               // listener handler, so before that no query is started.
               if(BillingClientHolder.connectionState().get()) {
                  // With the cache helper enabled, the work goes through executeTask with
                  // IntCallback(7); otherwise queryPurchases runs directly with IntCallback(8).
                  if(BillingCacheHelper.isEnabled()) {
                     IntCallback callback = new IntCallback(7);
                     if(!CrashSafeGuard.isDisabled(billing)) {
                        try {
                           billing.executeTask(new MoviesFragment(billing, 24, callback));
                        } catch (Throwable e) {
                           CrashSafeGuard.handleThrowable(billing, e);
                        }
                     }
                  } else {
                     billing.queryPurchases(new IntCallback(8));
                  }
               }
            }

            return;
         } catch (Throwable e) {
            CrashSafeGuard.handleThrowable(PurchaseTracker.class, e);
         }
      }

   }

   /**
    * Scans the same-uid list for the entry whose pid equals Process.myPid, stopping at the first
    * match.
    */
   public CurrentProcessInfo getCurrentProcessInfo(Context context) {
      i0_2.j("context", context);
      int myPid = Process.myPid();
      Iterator iterator = getSameUidProcesses(context).iterator();

      Object match;
      while(true) {
         if(!iterator.hasNext()) {
            match = null;
            break;
         }

         match = iterator.next();
         CurrentProcessInfo candidate = (CurrentProcessInfo)match;
         boolean found = false;
         if(myPid == ((ProcessInfo)candidate).pid) {
            found = true;
         }

         if(found) {
            break;
         }
      }

      CurrentProcessInfo current = (CurrentProcessInfo)match;
      CurrentProcessInfo result = current;
      // No match: the name comes from Process.myProcessName on API 33 and up, from
      // Application.getProcessName on 28 to 32 (empty when null), and is empty below 28.
      if(current == null) {
         String processName;
         if(Build.VERSION.SDK_INT >= 33) {
            processName = Process.myProcessName();
            i0_2.i("{\n      Process.myProcessName()\n    }", processName);
         } else if(Build.VERSION.SDK_INT >= 28) {
            String applicationProcessName = Application.getProcessName();
            processName = "";
            if(applicationProcessName != null) {
               processName = applicationProcessName;
            }
         } else {
            processName = "";
         }

         // Mask 12 keeps myPid and forces importance to 0.
         result = buildProcessInfo(this, processName, myPid, 0, 12);
      }

      return result;
   }

   /**
    * Hands both the holder cache and the session cache to clearCache, then empties the holder
    * cache; the session cache is null when the guard is disabled or reading it throws.
    */
   public void clearCaches() {
      if(!CrashSafeGuard.isDisabled(this)) {
         ConcurrentHashMap sessionCache = null;

         try {
            BillingCacheHelper helper = BillingCacheHelper.instance;
            BillingClientHolder holder = BillingSingleton.lock;
            ConcurrentHashMap cache = BillingClientHolder.cache();
            if(!CrashSafeGuard.isDisabled(BillingSingleton.class)) {
               try {
                  sessionCache = BillingSingleton.sessionCache;
               } catch (Throwable e) {
                  CrashSafeGuard.handleThrowable(BillingSingleton.class, e);
                  sessionCache = null;
               }
            }

            BillingCacheHelper.clearCache(cache, sessionCache);
            // Runs after clearCache so that call still sees the holder cache's entries.
            BillingClientHolder.cache().clear();
         } catch (Throwable e) {
            CrashSafeGuard.handleThrowable(this, e);
         }
      }

   }

   /**
    * Returns the presenter unchanged and ignores options.
    */
   @Override
   public AuthPresenter transformRequest(AuthPresenter presenter, RequestOptions options) {
      return presenter;
   }

   @Override
   public AuthRequest parseResponse(Object result) {
      Bundle bundle = (Bundle)result;
      int flags = ConstantHolder.flags;
      // A bundle holding the "google.messenger" key is replaced by null, as is a null bundle; any
      // other bundle is passed through as is.
      return RequestFactory.createFromBundle(bundle != null && bundle.containsKey("google.messenger") ? null : bundle);
   }
}
