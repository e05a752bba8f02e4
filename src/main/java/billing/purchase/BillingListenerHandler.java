/*
 * Dynamic-proxy handler that, for type 0, updates the shared billing connection flag held by
 * BillingClientHolder when the proxied listener gets its setup-finished or service-disconnected
 * callback. Every call returns null, and any Throwable is passed to CrashSafeGuard.handleThrowable
 * instead of reaching the proxy caller.
 */
package billing.purchase;

import app.measurement.BillingClientHolder;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import kc.i0_2;
import q5.CrashSafeGuard;
import wg.StringUtils;

public final class BillingListenerHandler implements InvocationHandler {

   /**
    * Fixed at construction; chooses the branch in invoke for every call.
    */
   public final int type;


   public BillingListenerHandler(int type) {
      this.type = type;
   }

   // Type 0 tracks the billing connection state; other types only check their arguments.
   @Override
   public final Object invoke(Object proxy, Method method, Object[] args) {
      // When the guard reports this handler disabled, the switch is skipped entirely and the call
      // still returns null.
      if(!CrashSafeGuard.isDisabled(this)) {
         switch(this.type) {
         case 0:
            try {
               i0_2.j("proxy", proxy);
               i0_2.j("m", method);
               // Setup finished sets the flag true; disconnect sets it false; any other method
               // name leaves it unchanged.
               if(i0_2.a(method.getName(), "onBillingSetupFinished")) {
                  BillingClientHolder holder = BillingSingleton.lock;
                  BillingClientHolder.connectionState().set(true);
               } else {
                  String name = method.getName();
                  i0_2.i("m.name", name);
                  if(StringUtils.isEqual(name, "onBillingServiceDisconnected")) {
                     BillingClientHolder holder = BillingSingleton.lock;
                     BillingClientHolder.connectionState().set(false);
                  }
               }
            } catch (Throwable e) {
               CrashSafeGuard.handleThrowable(this, e);
            }
            break;
         default:
            try {
               i0_2.j("proxy", proxy);
               i0_2.j("m", method);
            } catch (Throwable e) {
               CrashSafeGuard.handleThrowable(this, e);
            }
            break;
         }
      }

      // Null is the result for every proxied method, whatever its declared return type.
      return null;
   }
}
