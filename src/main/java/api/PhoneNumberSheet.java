/*
 * Sheet styled with BottomSheetDialogTheme for entering a phone number. It inflates number_sheet
 * and sends confirm-card taps to a ViewClickDispatcher with code 17. z copies the plan name, user
 * id, mode and remaining amount from the argument bundle into fields, keeping the defaults when a
 * key is absent. Only the phone input and confirm card are kept as fields; the other views looked
 * up in B stay local.
 */
package api;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.zentebex.joy.joymob.R;

import app.ui.clicks.ViewClickDispatcher;
import kc.i0_2;
import ma.i_2;

public final class PhoneNumberSheet extends i_2 {
   /**
    * Assigned in B, so it is null until the view is inflated, and getTxtPhoneNum returns null
    * before then.
    */
   public TextInputEditText phoneNumberInput;
   public CardView confirmButton;
   /**
    * These are the defaults used when z finds no matching argument: "User" for the id, amount and
    * mode, and "none" for the plan name.
    */
   public String userId = "User";
   public String remainingAmount = "User";
   public String mode = "User";
   public String planName = "none";

   @Override
   public final int Z() {
      return R.style.BottomSheetDialogTheme;
   }

   @Override
   public final View B(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      i0_2.j("inflater", inflater);

      View view = inflater.inflate(R.layout.number_sheet, container, false);
      i0_2.i("inflate(...)", view);
      TextView screenNumberView = view.findViewById(R.id.screenNumber);

      NestedScrollView otpScreen = view.findViewById(R.id.viewOTP);

      NestedScrollView screensView = view.findViewById(R.id.viewScreens);

      confirmButton = view.findViewById(R.id.btnConfirm);

      TextView urlText = view.findViewById(R.id.txtURL);

      AppCompatImageView closeButton = view.findViewById(R.id.closeBtn);

      CardView verifyOtpButton = view.findViewById(R.id.btnVerifyOTP);

      phoneNumberInput = view.findViewById(R.id.txtPhoneNum);

      LinearLayout webHeaderLayout = view.findViewById(R.id.webheaderLayout);

      TextInputEditText otp1 = view.findViewById(R.id.OTP1);

      TextInputEditText otp2 = view.findViewById(R.id.OTP2);

      TextInputEditText otp3 = view.findViewById(R.id.OTP3);

      TextInputEditText otp4 = view.findViewById(R.id.OTP4);

      TextInputEditText otp5 = view.findViewById(R.id.OTP5);

      TextInputEditText otp6 = view.findViewById(R.id.OTP6);

      CardView button = confirmButton;
      // confirmButton was just assigned from findViewById, so this branch throws only if
      // number_sheet lacks btnConfirm.
      if (button == null) {
         i0_2.F("btnConfirm");
         throw null;
      } else {
         button.setOnClickListener(new ViewClickDispatcher(this, 17));

         return view;
      }
   }

   @Override
   public final void z(Context context) {
      i0_2.j("context", context);
      super.z(context);

      // When this.L is null, every field keeps its default value.
      BaseBundle arguments = this.L;

      if (arguments != null) {
         arguments.getString("Url");

         // this.L is read again before each key. A getString that returns null for a missing key
         // leaves the current value in place. Example: a bundle holding only "MODE"="Profile" sets
         // mode and leaves userId as "User".
         arguments = this.L;
         String value;
         if (arguments != null) {
            value = arguments.getString("planname");
         } else {
            value = null;
         }

         if (value != null) {
            this.planName = value;
         }

         arguments = this.L;
         if (arguments != null) {
            value = arguments.getString("userID");
         } else {
            value = null;
         }

         if (value != null) {
            this.userId = value;
         }

         arguments = this.L;
         if (arguments != null) {
            value = arguments.getString("MODE");
         } else {
            value = null;
         }

         if (value != null) {
            this.mode = value;
         }

         arguments = this.L;
         if (arguments != null) {
            value = arguments.getString("remainingAmount");
         } else {
            value = null;
         }

         if (value != null) {
            this.remainingAmount = value;
         }
      }

   }

   /** phoneNumberInput under the name the sheet's click handler reads (txtPhoneNum). */
   public final TextInputEditText getTxtPhoneNum() {
      return phoneNumberInput;
   }

   /** The sheet with its arguments, as the payment option listener opens it (see SheetFactory). */
   public static PhoneNumberSheet newInstance(Bundle arguments) {
      return factory.SheetFactory.newInstance(arguments);
   }
}
