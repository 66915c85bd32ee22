/*
 * Screen that shows the About layout with a back-arrow toolbar and two tappable text rows.
 * ContentInstaller installs the layout first, and the views are then fetched by numeric id. One
 * row starts an e-mail compose intent to the support address with a fixed subject. The other row
 * opens the developer store page through IntentUtils.openUrl. Each click action is a Kotlin
 * Function1 wrapped in a FunctionClickListener.
 */
package pl.obvorio.batterypackagecalculator.ui.about;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ui.dialogs.AboutBackClickListener;
import app.ui.dialogs.AboutScreenLayout;
import app.ui.dialogs.FunctionClickListener;

import content.ContentInstaller;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pl.obvorio.batterypackagecalculator.App;
import pl.obvorio.batterypackagecalculator.R;

import util.IntentUtils;

public final class AboutActivity extends AppCompatActivity {
    public static final int STATE_DEFAULT;

    static {
        STATE_DEFAULT = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cleared here so the shared flag records that the battery list is not the screen most
        // recently created.
        App.isBatteryScreenActive = false;
        ContentInstaller.install(new AboutScreenLayout(), this);
        // The ids 4, 10 and 11 belong to the layout installed just above, so these lookups must
        // stay after install; a null result would fail checkExpressionValueIsNotNull.
        View findViewById = findViewById(4);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(id)");
        Toolbar toolbar = (Toolbar) findViewById;
        toolbar.setTitle(getString(R.string.menu_about));
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new AboutBackClickListener(this));
        View findViewById2 = findViewById(10);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "findViewById(id)");
        View email = (TextView) findViewById2;
        View findViewById3 = findViewById(11);
        Intrinsics.checkExpressionValueIsNotNull(findViewById3, "findViewById(id)");
        View ourApps = (TextView) findViewById3;

        // Opens an e-mail client addressed to the support contact
        final class EmailClickAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object clicked) {
                Context context = AboutActivity.this;
                // SENDTO with a bare mailto: URI targets e-mail apps only, with the recipient and
                // subject carried in extras.
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"contact@mail.example"});
                intent.putExtra("android.intent.extra.SUBJECT", "Battery Package Calculator");
                // When no installed app handles the intent, the click does nothing instead of
                // startActivity throwing ActivityNotFoundException.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                }
                return Unit.INSTANCE;
            }

            EmailClickAction() {
                super(1);
            }
        }

        // Opens the developer page in the store
        final class DeveloperPageClickAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object clicked) {
                IntentUtils.openUrl(AboutActivity.this, "https://play.google.com/store/apps/developer?id=ExampleStudio", false);
                return Unit.INSTANCE;
            }

            DeveloperPageClickAction() {
                super(1);
            }
        }

        // Both actions ignore the clicked argument and return Unit.INSTANCE, because Function1
        // must produce a result.
        email.setOnClickListener(new FunctionClickListener(new EmailClickAction()));
        ourApps.setOnClickListener(new FunctionClickListener(new DeveloperPageClickAction()));
    }
}
