/*
 * Builds the about screen's view tree in code and returns its root: a vertical, full-size layout
 * holding, in order, the app name, a version line, a contact row of label and email, a line for
 * other apps, a disclaimer and, in some cases, a privacy button. Each child is created and styled,
 * then passed with its parent to h8.a_2.a. The finished root is passed with the factory the same
 * way just before it is returned. The privacy button's click runs ShowConsentAction through
 * IndexedClickListener.
 */
package app.ui.dialogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import builders.LayoutHelper;
import builders.ViewScope;

import com.google.android.gms.internal.ads.h9;
import com.google.android.gms.internal.ads.s_2;
import com.google.android.gms.internal.ads.x9;

import fragments.ScreenFragment;

import pl.obvorio.batterypackagecalculator.App;
import pl.obvorio.batterypackagecalculator.R;
import pl.obvorio.batterypackagecalculator.ui.about.AboutActivity;

public final class AboutScreenLayout extends ScreenFragment<AboutActivity> {

    @Override
    @SuppressLint("SetTextI18n")
    public final View createView(ViewScope factory, LayoutHelper helper) {
        // The root takes its context from the factory. Nested views take theirs from their own
        // parent the same way, with 0 or a style resource as the second argument.
        final Context layoutContext = h8.a_2.d(h8.a_2.b(factory), 0);
        final c8.j_2 _linearLayout = new c8.j_2(layoutContext);
        // Orientation 1 is LinearLayout.VERTICAL, so children stack top to bottom in the order
        // they are added below.
        _linearLayout.setOrientation(1);
        int padding = v3.a_2.h(_linearLayout.getContext(), 15);
        _linearLayout.setPadding(padding, padding, padding, padding);
        s_2.r(_linearLayout, R.color.colorBackground2);
        _linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));

        // One shared factory creates every TextView here, some through h9.d with the parent and
        // some through its own i with a context.
        final c8.c_2 textViewFactory = c8.c_2.r;

        // application name
        View titleView = (View) h9.d(_linearLayout, 0, textViewFactory);
        TextView title = (TextView) titleView;
        title.setTextSize(17.0F);
        // Gravity 17 is Gravity.CENTER, centering the name in its view.
        title.setGravity(17);
        int titlePadding = v3.a_2.h(title.getContext(), 5);
        title.setPadding(titlePadding, titlePadding, titlePadding, titlePadding);
        title.setText(R.string.app_name);
        h8.a_2.a(_linearLayout, titleView);

        // version
        View versionView = (View) h9.d(_linearLayout, 0, textViewFactory);
        TextView version = (TextView) versionView;
        version.setTextSize(13.0F);
        version.setTextColor(-7829368);
        version.setTextAlignment(4);
        // The version is a fixed literal, not read at run time, so it changes only when this line
        // is edited.
        version.setText("2.12");
        h8.a_2.a(_linearLayout, versionView);

        // contact row
        final Context contactContext = h8.a_2.d(h8.a_2.b(_linearLayout), 0);
        final c8.j_2 contactLayout = new c8.j_2(contactContext);
        // Unlike the root, the contact row gets no orientation call; gravity 17 centers its label
        // and email.
        contactLayout.setGravity(17);
        int contactPadding = v3.a_2.h(contactLayout.getContext(), 15);
        contactLayout.setPadding(contactPadding, contactPadding, contactPadding, contactPadding);

        View contactLabelView = (View) textViewFactory.i(h8.a_2.d(h8.a_2.b(contactLayout), 0));
        TextView contactLabel = (TextView) contactLabelView;
        contactLabel.setTextSize(14.0F);
        s_2.t(contactLabel, v3.a_2.h(contactLabel.getContext(), 20));
        contactLabel.setText(R.string.contact);
        h8.a_2.a(contactLayout, contactLabelView);

        View emailView = (View) h9.d(contactLayout, 0, textViewFactory);
        TextView email = (TextView) emailView;
        // Ids 10 and 11 are set only on the email and other-apps lines; no click listener is
        // attached to either here.
        email.setId(10);
        email.setTextSize(14.0F);
        s_2.u(email, R.color.colorLink);
        email.setText("contact@mail.example");
        h8.a_2.a(contactLayout, emailView);

        h8.a_2.a(_linearLayout, contactLayout);

        // link to other apps
        View ourAppsView = (View) textViewFactory.i(h8.a_2.d(h8.a_2.b(_linearLayout), 0));
        TextView ourApps = (TextView) ourAppsView;
        ourApps.setId(11);
        ourApps.setTextSize(14.0F);
        ourApps.setTextAlignment(4);
        int bottomPadding = v3.a_2.h(ourApps.getContext(), 30);
        // Only the bottom padding changes; the other three sides keep their current values, which
        // spaces this line from the disclaimer below.
        ourApps.setPadding(ourApps.getPaddingLeft(), ourApps.getPaddingTop(), ourApps.getPaddingRight(), bottomPadding);
        s_2.u(ourApps, R.color.colorLink);
        ourApps.setText(R.string.our_apps);
        h8.a_2.a(_linearLayout, ourAppsView);

        // disclaimer
        View disclaimerView = (View) h9.d(_linearLayout, 0, textViewFactory);
        TextView disclaimer = (TextView) disclaimerView;
        disclaimer.setText("Although every effort has been made to ensure accuracy information in this application,  our company does not assume any responsibility for any errors or omissions, or any direct, indirect or consequential damage caused by incorrect data or using this program.");
        disclaimer.setTextSize(11.0F);
        h8.a_2.a(_linearLayout, disclaimerView);

        // Shown only where consent applies and while adConsent is 0 or more; confirming consent sets
        // it to -5, hiding the button afterwards.
        if (App.consentApplies && App.adConsent > -1) {
            final Context buttonContext = h8.a_2.d(h8.a_2.b(_linearLayout), R.style.MyButtonStyle);
            Button privacyButton = new Button(buttonContext);

            ShowConsentAction action = new ShowConsentAction(factory);
            privacyButton.setOnClickListener(new IndexedClickListener(0, action));
            privacyButton.setText(R.string.menu_privacy);

            h8.a_2.a(_linearLayout, privacyButton);

            // -2 by -2 is WRAP_CONTENT, and gravity 17 centers the button within the vertical
            // root; these params are set after the button is added.
            LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(-2, -2);
            lps.topMargin = x9.d(_linearLayout, "context", 20);
            lps.gravity = 17;
            privacyButton.setLayoutParams(lps);
        }

        h8.a_2.a(factory, _linearLayout);

        return _linearLayout;
    }
}
