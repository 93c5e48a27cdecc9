/*
 * Settings screen where the user changes playback, subtitle, notification and Wi-Fi preferences
 * kept in SharedPreferences, sees the signed-in user's subscription state, and can clear the
 * cache, list or history, browse plans, cancel a subscription, open the about and GDPR dialogs, or
 * log out. onCreate inflates the binding, gets three ViewModels from viewModelFactory, then calls
 * setup methods. Each setup method copies the stored preference values into views and then
 * attaches a listener, and each listener writes back through prefsEditor with apply(). User data
 * flows from loginViewModel.authenticatedUser into updateSubscriptionUi. For premium users that
 * method calls checkSubscriptionExpiry, which can expire the subscription through loginViewModel.
 * The managers, preferences, prefsEditor and viewModelFactory are never assigned here, so they
 * must be set before onCreate's setup calls read them.
 */
package com.dradaza.ui.settings;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.dradaza.R;
import com.dradaza.ui.login.LoginActivity;
import com.dradaza.ui.profile.EditProfileActivity;
import com.dradaza.ui.splash.SplashActivity;
import com.dradaza.ui.viewmodels.LoginViewModel;
import com.dradaza.ui.viewmodels.MoviesListViewModel;
import com.dradaza.ui.viewmodels.SettingsViewModel;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import adapters.PlansAdapter;

import databinding.ActivitySettingBinding;

import dagger.android.AndroidInjection;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import manager.AdsManager;
import manager.AuthManager;
import manager.SettingsManager;
import manager.TokenManager;

import model.StripeStatus;
import model.UserAuthInfo;

import org.jetbrains.annotations.NotNull;

import plans.PlansResponse;

import repository.AuthRepository;

import util.SpacingItemDecorator;
import timber.log.Timber;

import util.Tools;

/**
 * Tela de configurações do aplicativo.
 */
public class SettingsActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate after setContentView's inflate step and set to null in onDestroy, so it
     * only holds views between those two calls.
     */
    public ActivitySettingBinding binding;
    /**
     * Read with a default for each key. The setup methods and the selection callbacks use the same
     * default for the same key: "16f" for subs_size, "Transparent" for subs_background, "default"
     * for player_aspect_ratio and "Portuguese" for subs_default_lang.
     */
    public SharedPreferences preferences;
    /**
     * Every write in this class goes through this editor and ends with apply(). The callbacks read
     * the key back from preferences straight after writing, so this editor is expected to belong
     * to that same preferences object.
     */
    public SharedPreferences.Editor prefsEditor;
    /**
     * Created in onCreate from viewModelFactory. It supplies authenticatedUser, stripeStatus and
     * expiredSubscription, which this activity observes with itself as lifecycle owner.
     */
    public LoginViewModel loginViewModel;
    public SettingsViewModel settingsViewModel;
    /**
     * Used for clearHistory and clearMyList, both from the confirm dialogs and from logout.
     */
    public MoviesListViewModel moviesViewModel;
    /**
     * Shared by all three ViewModelProvider calls in onCreate, so it must be set before those
     * calls.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * getToken().getAccessToken() being null is how this screen decides the user is signed out, in
     * both onCreate and setupAboutAndPremiumViews.
     */
    public TokenManager tokenManager;
    public SettingsManager settingsManager;
    /**
     * Its getAuth() supplies the stored expiration date that checkSubscriptionExpiry compares with
     * today. Logout clears it with deleteAuth.
     */
    public AuthManager subscriptionStore;
    public AdsManager sessionStore;
    /**
     * Supplies the PayPal and Stripe cancel calls used by cancelSubscription. Each returns a
     * stream that emits a UserAuthInfo.
     */
    public AuthRepository paymentService;

    /**
     * Realiza logout: limpa todos os dados locais e redireciona para a splash screen.
     */
    private void logoutAndRestart(View view) {
        // Logout wipes the stored token, auth data, settings and session, then history, the
        // internal cache and my list, and only then restarts at the splash screen. The view
        // argument is unused; it exists so the method fits View.OnClickListener as a method
        // reference.
        tokenManager.deleteToken();
        subscriptionStore.deleteAuth();
        settingsManager.deleteSettings();
        sessionStore.deleteSession();
        moviesViewModel.clearHistory();


        clearCache(SettingsActivity.this);
        moviesViewModel.clearMyList();


        // finish() removes this screen from the back stack, so pressing back from the splash
        // screen cannot return to settings for a signed-out user.
        startActivity(new Intent(SettingsActivity.this, SplashActivity.class));
        finish();


    }


    /**
     * Solicita permissões de leitura e escrita de armazenamento externo.
     */
    private void requestStoragePermission(View view) {
        // Asks for both read and write storage access under request code 199. The snackbar path in
        // requestStoragePermissionFromSnackbar uses the same code.
        ActivityCompat.requestPermissions(
                this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                199
        );
    }


    /**
     * Salva a preferência de reprodução automática.
     */
    private void onAutoplayToggled(CompoundButton buttonView, boolean isChecked) {
        // Stores the new switch state under autoplay_check; the two branches together store
        // isChecked. setupAutoplaySwitch reads this key with a default of true.
        if (isChecked) prefsEditor.putBoolean("autoplay_check", true).apply();
        else prefsEditor.putBoolean("autoplay_check", false).apply();
    }


    /**
     * Callback do diálogo de tamanho de fonte das legendas.
     */
    private void onSubtitleSizeSelected(ArrayList sizes, DialogInterface dialog, int which) {
        // The raw list is cast element by element; the cast holds because showSubtitleSizeDialog
        // passes its ArrayList<String>. which is the row index from setItems and lines up with
        // sizeList, so tapping the fourth row (which = 3) stores "16f".
        prefsEditor.putString("subs_size", (String) sizes.get(which)).apply();
        preferences.getString("subs_size", "16f");
        // Refreshes the label from the value just stored, giving for example "Tamanho atual :
        // 16f".
        binding.subtitleSizeText.setText(String.format("Tamanho atual : %s", preferences.getString("subs_size", "16f")));
        dialog.dismiss();
    }


    /**
     * Exibe o diálogo de seleção do tamanho das legendas.
     */
    private void showSubtitleSizeDialog(View view) {
        // Sizes are kept as text with an "f" suffix and stored exactly as shown, so the label and
        // the preference value match character for character.
        ArrayList<String> sizeList = new ArrayList<>();
        sizeList.add("10f");
        sizeList.add("12f");
        sizeList.add("14f");
        sizeList.add("16f");
        sizeList.add("20f");
        sizeList.add("24f");
        sizeList.add("30f");

        // setItems needs a CharSequence array. Index i in items is the same as index i in
        // sizeList, which is what lets the callback map which back to a value.
        String[] items = new String[sizeList.size()];
        for (int i = 0; i < sizeList.size(); i++) {
            items[i] = String.valueOf(sizeList.get(i));
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(SettingsActivity.this, R.style.MyAlertDialogTheme);
        builder.setTitle("Tamanho da fonte..");
        builder.setCancelable(true);
        // The lambda captures sizeList so the callback can turn the tapped index into the stored
        // string. setCancelable(true) means a back press or outside tap closes the dialog with no
        // write.
        builder.setItems(items, (dialog, which) -> onSubtitleSizeSelected(sizeList, dialog, which));
        builder.show();
    }


    /**
     * Callback do diálogo de cor de fundo das legendas.
     */
    private void onSubtitleBackgroundSelected(ArrayList colors, DialogInterface dialog, int which) {
        // Same flow as the size callback. The cast is valid because showSubtitleBackgroundDialog
        // passes an ArrayList<String>, so which = 0 stores "Transparent".
        prefsEditor.putString("subs_background", (String) colors.get(which)).apply();
        preferences.getString("subs_background", "Transparent");
        // Label text comes from the stored value, for example "Cor atual : Black" after picking
        // the second row.
        binding.subtitleBackgroundText.setText(String.format("Cor atual : %s", preferences.getString("subs_background", "Transparent")));
        dialog.dismiss();
    }


    /**
     * Exibe o diálogo de seleção da cor de fundo das legendas.
     */
    private void showSubtitleBackgroundDialog(View view) {
        // Colour names are stored as these English words, and "Transparent" is also the default
        // read when nothing has been stored yet.
        ArrayList<String> colorList = new ArrayList<>();
        colorList.add("Transparent");
        colorList.add("Black");
        colorList.add("Grey");
        colorList.add("Red");
        colorList.add("Yellow");
        colorList.add("Green");
        colorList.add("Blue");

        String[] items = new String[colorList.size()];
        for (int i = 0; i < colorList.size(); i++) {
            items[i] = String.valueOf(colorList.get(i));
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(SettingsActivity.this, R.style.MyAlertDialogTheme);
        builder.setTitle("Cor da fonte de fundo..");
        builder.setCancelable(true);
        // The list is captured by the lambda so the row index resolves to one of the seven names
        // above.
        builder.setItems(items, (dialog, which) -> onSubtitleBackgroundSelected(colorList, dialog, which));
        builder.show();
    }


    /**
     * Callback do diálogo de proporção de tela do player.
     */
    private void onAspectRatioSelected(ArrayList ratios, DialogInterface dialog, int which) {
        // The stored value is the localized resource text chosen in the dialog, while the fallback
        // default is the literal "default". The label can therefore show either form.
        prefsEditor.putString("player_aspect_ratio", (String) ratios.get(which)).apply();
        preferences.getString("player_aspect_ratio", "default");
        // Shows the value just stored, in the form "Proporção Atual : <choice>".
        binding.aspectRatioText.setText(String.format("Proporção Atual : %s", preferences.getString("player_aspect_ratio", "default")));
        dialog.dismiss();
    }


    /**
     * Exibe o diálogo de seleção da proporção de tela do player.
     */
    private void showAspectRatioDialog(View view) {
        // Entries come from string resources, so the text stored for a ratio depends on the
        // resources active when it was picked.
        ArrayList<String> ratioList = new ArrayList<>();
        ratioList.add(getString(R.string.player_default));
        ratioList.add(getString(R.string.player_43));
        ratioList.add(getString(R.string.player_169));
        ratioList.add(getString(R.string.player_fullscreen));
        ratioList.add(getString(R.string.player_room));

        String[] items = new String[ratioList.size()];
        for (int i = 0; i < ratioList.size(); i++) {
            items[i] = String.valueOf(ratioList.get(i));
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(SettingsActivity.this, R.style.MyAlertDialogTheme);
        builder.setTitle("Proporção da tela..");
        builder.setCancelable(true);
        // Row order matches ratioList, so which = 0 stores the player_default string.
        builder.setItems(items, (dialog, which) -> onAspectRatioSelected(ratioList, dialog, which));
        builder.show();
    }


    /**
     * Salva a preferência de extensões do player.
     */
    private void onExtensionsToggled(CompoundButton buttonView, boolean isChecked) {
        // Stores the switch state under enable_extentions (spelled as used everywhere in this
        // class). setupExtensionsSwitch reads it with a default of false.
        if (isChecked) prefsEditor.putBoolean("enable_extentions", true).apply();
        else prefsEditor.putBoolean("enable_extentions", false).apply();
    }


    /**
     * Salva a preferência de extensões de software do player.
     */
    private void onSoftwareExtensionsToggled(CompoundButton buttonView, boolean isChecked) {
        // Stores the switch state under enable_software_extentions, which
        // setupSoftwareExtensionsSwitch reads with a default of false.
        if (isChecked) prefsEditor.putBoolean("enable_software_extentions", true).apply();
        else prefsEditor.putBoolean("enable_software_extentions", false).apply();
    }


    /**
     * Remove recursivamente os arquivos contidos no caminho informado.
     */
    public static boolean deleteRecursively(File file) {
        // Starts at true. A null argument returns true without touching the file system.
        boolean success = true;
        // For a directory, only the children are visited. Directories themselves, including the
        // one passed in, are not deleted, so only plain files are removed and the folder tree
        // stays.
        if (file != null) if (file.isDirectory()) {
            // Each name from list() is turned back into a File under this directory before the
            // recursive call.
            String[] children = file.list();
            // Each child is visited even after an earlier failure, because the recursive call sits
            // left of the && and always runs. Once success turns false it never goes back to true.
            // With three children where the second fails, all three are still attempted and the
            // result is false.
            for (String child : children) if (deleteRecursively(new File(file, child)) && success)
                success = true;
            else success = false;
        } else {
            // A plain file's delete result is only logged at error level in both outcomes; success
            // is not changed in this branch.
            if (!file.delete()) Timber.e("O arquivo não foi excluído");
            else {
                Timber.e("Arquivo excluído");
            }

        }
        return success;
    }


    /**
     * Apaga o conteúdo do diretório de cache do aplicativo.
     */
    public static void clearCache(Context context) {
        // Any exception raised during the walk is caught and logged at debug level, so callers
        // such as logout and confirmClearCache never see it.
        try {
            // Only the internal cache directory is cleared here, although the size label built in
            // onCreate adds the external cache directory too.
            deleteRecursively(context.getCacheDir());


        } catch (Exception e) {
            Timber.d("Erro ao excluir : %s", e.getMessage());
        }

    }


    /**
     * Callback quando assinatura do provedor PayPal expira.
     */
    private void onPaypalSubscriptionExpired(UserAuthInfo subscriptionResponse) {

        // A null emission shows nothing; any non-null value shows the ended-subscription toast.
        if (subscriptionResponse != null) Toast.makeText(this, "You Subscription has ended !", Toast.LENGTH_SHORT).show();

    }


    /**
     * Callback quando assinatura do provedor Stripe expira.
     */
    private void onStripeSubscriptionExpired(UserAuthInfo subscriptionResponse) {
        // Reached through onStripeStatusChecked after a Stripe status reports it is no longer
        // active.
        if (subscriptionResponse != null) Toast.makeText(this, "You Subscription has ended !", Toast.LENGTH_SHORT).show();

    }


    /**
     * Callback após verificar o status do Stripe — encerra a assinatura se expirada.
     */
    private void onStripeStatusChecked(StripeStatus response) {
        // An active count of zero or less counts as not active; a status of 1 leaves the
        // subscription alone.
        if (response.getActive() <= 0) {
            // Asks the ViewModel to expire the subscription, then observes the result with this
            // activity as lifecycle owner so the toast is only shown while the screen is alive.
            loginViewModel.expireSubscription();
            loginViewModel.expiredSubscription.observe(SettingsActivity.this, this::onStripeSubscriptionExpired);
        }
    }


    /**
     * Callback quando assinatura de outro provedor expira.
     */
    private void onOtherSubscriptionExpired(UserAuthInfo subscriptionResponse) {
        // Used for payment methods other than paypal and stripe once the stored date has passed.
        if (subscriptionResponse != null) Toast.makeText(this, "You Subscription has ended !", Toast.LENGTH_SHORT).show();

    }


    /**
     * Cancela a assinatura de acordo com o provedor de pagamento.
     */
    private void cancelSubscription(UserAuthInfo subscriptionResponse, Dialog dialog, View view) {
        // Null or empty payment method, or any value other than "paypal" or "stripe", makes no
        // network call; the dialog is still dismissed below.
        if ((subscriptionResponse.getPaymentMethod() != null) && (!subscriptionResponse.getPaymentMethod().isEmpty())) {
            if (subscriptionResponse.getPaymentMethod().equals("paypal")) {
                // The cancel request runs on the IO scheduler and its results are delivered on the
                // main thread, so the Toast and startActivity in onNext run on the UI thread.
                paymentService.cancelPaypalSubscription().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UserAuthInfo>() {
                    // Failures are swallowed: no message is shown and the screen stays open.
                    @Override
                    @SuppressLint("ClickableViewAccessibility")
                    public void onError(@NotNull Throwable e) {

                    }


                    @Override
                    public void onNext(@NotNull UserAuthInfo subscriptionResponse) {
                        // On success the user is sent back to the splash screen and this activity
                        // finishes.
                        Toast.makeText(SettingsActivity.this, "You Subscription has ended !", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(SettingsActivity.this, SplashActivity.class));
                        finish();


                    }


                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }


                    @Override
                    public void onComplete() {

                    }

                });
            } else if (subscriptionResponse.getPaymentMethod().equals("stripe")) {
                // Same flow as the PayPal branch, using the Stripe cancel call.
                paymentService.cancelStripeSubscription().subscribeOn(
                        Schedulers.io()
                ).observeOn(
                        AndroidSchedulers.mainThread()
                ).subscribe(new Observer<UserAuthInfo>() {
                    @Override
                    @SuppressLint("ClickableViewAccessibility")
                    public void onError(@NotNull Throwable e) {

                    }


                    @Override
                    public void onNext(@NotNull UserAuthInfo subscriptionResponse) {
                        Toast.makeText(SettingsActivity.this, "You Subscription has ended !", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(SettingsActivity.this, SplashActivity.class));
                        finish();


                    }


                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }


                    @Override
                    public void onComplete() {

                    }

                });

            }

        }
        // Runs straight after the request is started, so the confirm dialog closes before any
        // result arrives.
        dialog.dismiss();
    }


    /**
     * Fecha o diálogo de cancelamento de assinatura.
     */
    public static void dismissCancelSubscriptionDialog(Dialog dialog, View view) {
        // Static so it can serve as the close-button action without touching activity state.
        dialog.dismiss();
    }


    /**
     * Exibe o diálogo de confirmação para cancelar a assinatura.
     */
    private void showCancelSubscriptionDialog(UserAuthInfo subscriptionResponse, View view) {


        // requestWindowFeature must come before setContentView, which Android requires for window
        // features.
        final Dialog dialog = new Dialog(SettingsActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm_cancel_subscription);
        dialog.setCancelable(true);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

        // Copies the current window attributes so only width and height change when they are
        // applied after show().
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;


        // bt_getcode is the confirm button id reused across several dialog layouts. Here it
        // cancels the subscription passed in by updateSubscriptionUi.
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(
                v -> cancelSubscription(
                        subscriptionResponse,
                        dialog,
                        v

                )
        );
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dismissCancelSubscriptionDialog(dialog, v));

        dialog.show();
        // Attributes are applied after show(), once the window exists with its content, so the
        // wrap-content size takes effect.
        dialog.getWindow().setAttributes(layoutParams);


    }


    /**
     * Verifica a data de expiração da assinatura conforme o provedor configurado.
     */
    public final void checkSubscriptionExpiry(UserAuthInfo subscriptionResponse) throws ParseException {
        // The payment method only selects the check. PayPal and other providers compare a stored
        // date with today, while Stripe asks for a live status.
        if ((subscriptionResponse.getPaymentMethod() != null) && (!subscriptionResponse.getPaymentMethod().isEmpty())) {
            if (subscriptionResponse.getPaymentMethod().equals("paypal")) {
                long currentTime = System.currentTimeMillis();
                // java.sql.Date prints as yyyy-mm-dd, so parsing that text with the pattern below
                // yields today at midnight. The comparison is therefore by calendar day.
                Date date = new java.sql.Date(currentTime);
                // The date checked comes from subscriptionStore.getAuth(), not from the
                // subscriptionResponse argument.
                if ((subscriptionStore.getAuth().getExpirationDate() != null) && (!subscriptionStore.getAuth().getExpirationDate().trim().isEmpty())) {
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        Date expireDate = dateFormat.parse(subscriptionStore.getAuth().getExpirationDate());
                        Date currentDate = dateFormat.parse(String.valueOf(date));
                        int expireInt = expireDate.compareTo(currentDate);
                        // compareTo is negative when the expiry day is before today and 0 when it
                        // is today. A subscription whose stored expiry equals today's date is
                        // therefore expired on that day.
                        if (expireInt <= 0) {
                            loginViewModel.expireSubscription();
                            loginViewModel.expiredSubscription.observe(SettingsActivity.this, SettingsActivity.this::onPaypalSubscriptionExpired);

                        }
                    } catch (ParseException e) {
                        // An unparseable stored date is only logged, and nothing is expired.
                        Timber.d("%s", Arrays.toString(e.getStackTrace()));
                    }


                }


            } else if (subscriptionResponse.getPaymentMethod().equals("stripe")) {
                // Reloads the user and then the Stripe status; onStripeStatusChecked decides from
                // the returned active value.
                loginViewModel.loadAuthenticatedUser();
                loginViewModel.loadStripeStatus();
                loginViewModel.stripeStatus.observe(SettingsActivity.this, this::onStripeStatusChecked);


            } else {
                // Same day-level comparison as the PayPal branch, but it reports through
                // onOtherSubscriptionExpired.
                long currentTime = System.currentTimeMillis();
                Date date = new java.sql.Date(currentTime);
                if ((subscriptionStore.getAuth().getExpirationDate() != null) && (!subscriptionStore.getAuth().getExpirationDate().trim().isEmpty())) {
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        Date expireDate = dateFormat.parse(subscriptionStore.getAuth().getExpirationDate());
                        Date currentDate = dateFormat.parse(String.valueOf(date));
                        int expireInt = expireDate.compareTo(currentDate);
                        if (expireInt <= 0) {
                            loginViewModel.expireSubscription();
                            loginViewModel.expiredSubscription.observe(SettingsActivity.this, SettingsActivity.this::onOtherSubscriptionExpired);

                        }
                    } catch (ParseException e) {
                        Timber.d("%s", Arrays.toString(e.getStackTrace()));
                    }
                }


            }
        }
    }


    /**
     * Inicia a observação do status de assinatura do usuário.
     */
    public final void observeSubscription() {
        // Starts the load and then observes. updateSubscriptionUi runs for each user value
        // delivered while this activity is the lifecycle owner.
        loginViewModel.loadAuthenticatedUser();
        loginViewModel.authenticatedUser.observe(SettingsActivity.this, SettingsActivity.this::updateSubscriptionUi);
    }


    /**
     * Atualiza os views de plano e estado da assinatura com os dados do usuário.
     */
    private void updateSubscriptionUi(UserAuthInfo subscriptionResponse) {
        // A null user means signed out: the name and email views are hidden and the login button
        // shown.
        if (subscriptionResponse != null) {
            // Only premium == 1 counts as premium. For those users the expiry check runs again on
            // every emission.
            if (subscriptionResponse.getPremium() == 1) {
                try {
                    checkSubscriptionExpiry(subscriptionResponse);
                } catch (ParseException e) {
                    // checkSubscriptionExpiry catches its own parse errors inside both branches,
                    // and this catch covers its declared throws clause.
                    e.printStackTrace();
                }
                binding.userNameText.setVisibility(View.VISIBLE);
                binding.userEmailText.setVisibility(View.VISIBLE);
                binding.userNameText.setText(subscriptionResponse.getName());
                binding.userEmailText.setText(subscriptionResponse.getEmail());
            } else {
                binding.userNameText.setVisibility(View.VISIBLE);
                binding.userEmailText.setVisibility(View.VISIBLE);
                binding.userNameText.setText(subscriptionResponse.getName());
                binding.userEmailText.setText(subscriptionResponse.getEmail());
            }

            // Any non-null user hides the login button, whatever the token check in onCreate
            // decided.
            binding.loginButton.setVisibility(View.GONE);
            if (subscriptionResponse.getPremium() == 1) {
                binding.planNameText.setVisibility(View.VISIBLE);
                // Writes 1 under the key "premuim" (spelled as used here) on each premium
                // emission; the non-premium branch writes 0.
                prefsEditor.putInt("premuim", 1).apply();
                binding.planNameText.setVisibility(View.VISIBLE);
                binding.planNameText.setText(subscriptionResponse.getPlanName());
                binding.expirationDateText.setVisibility(View.VISIBLE);

                // A null or blank expiry clears the label. Otherwise the text is parsed and
                // re-formatted with the same pattern, and parse stops once the pattern is matched,
                // so any characters after the date are dropped.
                if (subscriptionResponse.getExpirationDate() != null && !subscriptionResponse.getExpirationDate().trim().isEmpty()) {
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

                    try {
                        Date date = dateFormat.parse(subscriptionResponse.getExpirationDate());
                        binding.expirationDateText.setText("Válido até : " + dateFormat.format(date));

                    } catch (ParseException e) {
                        // An unparseable date leaves whatever text the label had before.
                        Timber.d("%s", Arrays.toString(e.getStackTrace()));
                    }

                } else {
                    binding.expirationDateText.setText("");
                }
                binding.plansButton.setVisibility(View.GONE);
                binding.cancelSubscriptionButton.setVisibility(View.VISIBLE);
                // The listener is reattached on each emission so the cancel dialog always receives
                // the latest user object.
                binding.cancelSubscriptionButton.setOnClickListener(view -> showCancelSubscriptionDialog(subscriptionResponse, view));

            } else {
                // Non-premium users get the plans button and the not-premium view, and the plan
                // name is hidden.
                binding.planNameText.setVisibility(View.GONE);
                prefsEditor.putInt("premuim", 0).apply();
                binding.notPremiumView.setVisibility(View.VISIBLE);
                binding.plansButton.setVisibility(View.VISIBLE);
            }

        } else {
            binding.userNameText.setVisibility(View.GONE);
            binding.userEmailText.setVisibility(View.GONE);
            binding.loginButton.setVisibility(View.VISIBLE);
        }


    }


    /**
     * Confirma a limpeza do cache ao clicar no botão positivo do diálogo.
     */
    private void confirmClearCache(Dialog dialog, View view) {
        // Clears the internal cache, confirms with a toast and closes the dialog.
        clearCache(SettingsActivity.this);
        Toast.makeText(this, "O cache do aplicativo foi limpo !", Toast.LENGTH_SHORT).show();
        dialog.dismiss();

    }


    /**
     * Fecha o diálogo de limpeza de cache.
     */
    public static void dismissClearCacheDialog(Dialog dialog, View view) {
        // Static helper used by the clear-cache dialog's close button.
        dialog.dismiss();
    }


    /**
     * Exibe o diálogo de confirmação para limpar o cache.
     */
    private void showClearCacheDialog(View view) {

        // Built fresh on every tap, using the clear_cache layout. bt_getcode confirms and bt_close
        // cancels.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.clear_cache);
        dialog.setCancelable(true);


        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;


        dialog.findViewById(R.id.bt_getcode).setOnClickListener(
                v -> confirmClearCache(
                        dialog,
                        v

                )
        );
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dismissClearCacheDialog(dialog, v));


        dialog.show();
        // Size attributes are applied after show() so the wrap-content values take effect on the
        // live window.
        dialog.getWindow().setAttributes(layoutParams);
    }


    /**
     * Limpa a lista de favoritos via ViewModel.
     */
    private void confirmClearMyList(Dialog dialog, View view) {
        // Clears my list through the ViewModel, then confirms with a toast and closes the dialog.
        moviesViewModel.clearMyList();
        Toast.makeText(this, "Minha lista foi apagada!", Toast.LENGTH_SHORT).show();
        dialog.dismiss();

    }


    /**
     * Fecha o diálogo de limpeza da lista de favoritos.
     */
    public static void dismissClearMyListDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }


    /**
     * Exibe o diálogo de confirmação para limpar a lista de favoritos.
     */
    private void showClearMyListDialog(View view) {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.clear_mylist);
        dialog.setCancelable(true);


        // requireNonNull fails at once with a NullPointerException if the dialog has no window,
        // before any attributes are read from it.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;


        dialog.findViewById(R.id.bt_getcode).setOnClickListener(
                v -> confirmClearMyList(
                        dialog,
                        v

                )
        );
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dismissClearMyListDialog(dialog, v));


        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }


    /**
     * Fecha o diálogo de limpeza do histórico.
     */
    public static void dismissClearHistoryDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Exibe o diálogo de confirmação para limpar o histórico.
     */
    private void showClearHistoryDialog(View view) {

        // Uses the same clear_mylist layout as the my-list dialog; only the confirm action
        // differs, running confirmClearHistory.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.clear_mylist);
        dialog.setCancelable(true);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;


        dialog.findViewById(R.id.bt_getcode).setOnClickListener(
                v -> confirmClearHistory(dialog, v)
        );
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dismissClearHistoryDialog(dialog, v));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }


    /**
     * Confirma a limpeza do histórico de visualização via ViewModel.
     */
    private void confirmClearHistory(Dialog dialog, View view) {
        // History is cleared through the ViewModel; the toast text comes from the history_cleared
        // resource.
        moviesViewModel.clearHistory();
        Toast.makeText(SettingsActivity.this, R.string.history_cleared, Toast.LENGTH_SHORT).show();
        dialog.dismiss();

    }


    /**
     * Solicita permissão de armazenamento via Snackbar de acesso negado.
     */
    private void requestStoragePermissionFromSnackbar(View view) {
        // Same request and code 199 as requestStoragePermission. This one is wired as the action
        // of the Snackbar built in onCreate.
        ActivityCompat.requestPermissions(
                this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                199
        );
    }

    /**
     * Fecha o diálogo de listagem de planos.
     */
    public static void dismissPlansDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }


    /**
     * Exibe o diálogo com os planos de assinatura disponíveis.
     */
    private void showPlansDialog(PlansResponse plansResponse) {


        // Plans are shown in a full-screen dialog anchored to the bottom, unlike the wrap-content
        // confirm dialogs.
        final Dialog dialog = new Dialog(SettingsActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_plans_display);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();


        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;


        // The layout must contain recycler_view_plans. Its items lay out horizontally, one plan
        // after another.
        RecyclerView plansRecyclerView = dialog.findViewById(R.id.recycler_view_plans);
        PlansAdapter plansAdapter = new PlansAdapter();
        plansRecyclerView.setHasFixedSize(true);
        plansRecyclerView.setLayoutManager(new LinearLayoutManager(SettingsActivity.this, LinearLayoutManager.HORIZONTAL, false));

        plansRecyclerView.addItemDecoration(new SpacingItemDecorator(1, Tools.dpToPx(SettingsActivity.this, 0), true));
        plansRecyclerView.setAdapter(plansAdapter);
        // The adapter receives both the plans and settingsManager, after the adapter has been
        // attached to the list.
        plansAdapter.setPlans(plansResponse.getPlans(), settingsManager);


        dialog.findViewById(R.id.bt_close).setOnClickListener(
                v -> dismissPlansDialog(
                        dialog,
                        v

                )
        );

        // Only bt_close is wired, so the dialog closes through that button, a back press or an
        // outside tap.
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);

    }


    /**
     * Inicia a observação dos planos e exibe o diálogo de planos.
     */
    private void openPlans(View view) {
        // showPlansDialog runs for each plans value delivered to this observer. loadPlans is
        // already started in onCreate before the button can be tapped.
        settingsViewModel.plans.observe(
                SettingsActivity.this,
                this::showPlansDialog
        );
    }

    /**
     * Abre a tela de login.
     */
    private void openLoginActivity(View view) {
        // Opens the login screen without finishing this one, so back returns here.
        startActivity(new Intent(SettingsActivity.this, LoginActivity.class));
    }


    /**
     * Salva o idioma padrão das legendas selecionado no diálogo.
     */
    private void onSubtitleLanguageSelected(List subtitles, DialogInterface dialog, int which) {

        // String.valueOf accepts any element type, since the list arrives raw from
        // settingsViewModel.subtitleLanguages.
        prefsEditor.putString("subs_default_lang", String.valueOf(subtitles.get(which))).apply();
        preferences.getString("subs_default_lang", "Portuguese");
        // The label uses the current_default_lang2 resource as its format, while
        // setupSubtitleSettings builds the same label from a literal.
        binding.subtitleLanguageText.setText(
                String.format(
                        getString(R.string.current_default_lang2),
                        preferences.getString("subs_default_lang", "Portuguese")
                )
        );
        dialog.dismiss();
    }


    /**
     * Exibe o diálogo com os idiomas de legenda disponíveis.
     */
    private void showSubtitleLanguageDialog(List subtitles) {
        // Each language is converted with String.valueOf so the dialog rows match the values
        // stored by onSubtitleLanguageSelected.
        String[] items = new String[subtitles.size()];
        for (int i = 0; i < subtitles.size(); i++) {
            items[i] = String.valueOf(subtitles.get(i));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(SettingsActivity.this, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.default_langs_substitles);
        builder.setCancelable(true);
        // The lambda passes the same list, so which indexes into the same order as the rows.
        builder.setItems(items, (dialog, which) -> onSubtitleLanguageSelected(subtitles, dialog, which));
        builder.show();
    }


    /**
     * Abre o diálogo de seleção de idiomas de legenda.
     */
    private void openSubtitleLanguages(View view) {
        // The language dialog opens when subtitleLanguages delivers a value; loadSubtitleLanguages
        // is started in onCreate.
        settingsViewModel.subtitleLanguages.observe(
                SettingsActivity.this,
                this::showSubtitleLanguageDialog
        );
    }


    /**
     * Abre a URL configurada ou, se estiver vazia, a página padrão do autor.
     */
    private void openCreatorPage(View view) {
        // Only an empty app URL uses the fixed fallback page. A value made only of spaces is
        // passed to Uri.parse as it is.
        if (settingsManager.getSettings().getAppUrl().isEmpty()) {
            startActivity(
                    new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://developer.example/profile")
                    )
            );

        } else {
            startActivity(
                    new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(settingsManager.getSettings().getAppUrl())
                    )
            );

        }
    }

    /**
     * Fecha o diálogo Sobre.
     */
    public static void dismissAboutDialog(Dialog dialog, View v) {
        // Static helper for the about dialog's close button.
        dialog.dismiss();
    }


    /**
     * Abre a URL do app no navegador, ou a página padrão do autor se não houver URL.
     */
    private void openAppUrl(View view) {

        // Here both a null and a whitespace-only app URL fall back to the fixed page. This is the
        // stricter check compared with openCreatorPage.
        if ((settingsManager.getSettings().getAppUrl() != null) && !settingsManager.getSettings().getAppUrl().trim().isEmpty()) {
            startActivity(
                    new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(settingsManager.getSettings().getAppUrl())
                    )
            );

        } else {
            startActivity(
                    new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://developer.example/profile")
                    )
            );
        }
    }


    /**
     * Exibe o diálogo "Sobre" com informações do aplicativo.
     */
    private void showAboutDialog(View view) {
        // The about dialog wires three targets: bt_getcode to openCreatorPage, app_url to
        // openAppUrl and bt_close to dismiss.
        final Dialog dialog = new Dialog(SettingsActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_about);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        ImageView logoAboutUs = dialog.findViewById(R.id.logo_aboutus);
        TextView appVersion = dialog.findViewById(R.id.app_version);
        // The version shown is the one held in settingsManager settings.
        appVersion.setText("Versão : " + settingsManager.getSettings().getAppVersion());
        // The logo is loaded into the dialog's image view before it is shown.
        Tools.loadLogo(this, logoAboutUs);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());


        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;


        dialog.findViewById(R.id.bt_getcode).setOnClickListener(
                this::openCreatorPage
        );
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dismissAboutDialog(dialog, v));
        dialog.findViewById(R.id.app_url).setOnClickListener(this::openAppUrl);

        dialog.show();
        // Size attributes are applied after show(), as with the other dialogs.
        dialog.getWindow().setAttributes(layoutParams);
    }


    /**
     * Abre a tela de edição do perfil do usuário.
     */
    private void openEditProfile(View view) {
        // Opens profile editing without finishing this screen.
        startActivity(new Intent(SettingsActivity.this, EditProfileActivity.class));
    }


    /**
     * Salva a preferência de notificações push e inscreve/cancela inscrição no tópico.
     */
    private void onPushNotificationToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // The toggle is enabled
            prefsEditor.putBoolean("switch_push_notification", true).apply();
            // The topic call's result is not awaited, so the preference is saved whether or not
            // the subscription to the topic succeeds.
            FirebaseMessaging.getInstance().subscribeToTopic("/topics/all");
        } else {
            // The toggle is disabled
            prefsEditor.putBoolean("switch_push_notification", false).apply();
            FirebaseMessaging.getInstance().unsubscribeFromTopic("/topics/all");
        }
    }

    /**
     * Fecha o diálogo de aceite do GDPR.
     */
    public static void dismissGdprAcceptDialog(Dialog dialog, View view) {
        // Accepting only closes the dialog; no consent value is recorded here.
        dialog.dismiss();
    }


    /**
     * Fecha o diálogo de recusa do GDPR.
     */
    public static void dismissGdprDeclineDialog(Dialog dialog, View view) {
        // Declining also only closes the dialog, so both buttons behave the same in this class.
        dialog.dismiss();
    }

    /**
     * Exibe o diálogo de consentimento GDPR.
     */
    private void showGdprDialog(View view) {

        // Unlike the other dialogs, no transparent background is set here, and the width fills the
        // screen while the height wraps.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_gdpr_basic);
        dialog.setCancelable(true);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        TextView content = dialog.findViewById(R.id.tv_content);
        // The body text is the GDPR content held in settingsManager settings.
        content.setText(settingsManager.getSettings().getGdprContent());
        dialog.findViewById(R.id.bt_accept).setOnClickListener(v -> dismissGdprAcceptDialog(dialog, v)


        );
        dialog.findViewById(R.id.bt_decline).setOnClickListener(v -> dismissGdprDeclineDialog(dialog, v));

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }


    /**
     * Salva a preferência de verificação de conexão Wi-Fi.
     */
    private void onWifiCheckToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // The toggle is enabled
            prefsEditor.putBoolean("wifi_check", true).apply();
        } else {
            // The toggle is disabled
            prefsEditor.putBoolean("wifi_check", false).apply();
        }
    }


    /**
     * Configura o botão de logout.
     */
    public final void setupLogoutButton() {
        // Binds logout; setupAboutAndPremiumViews hides this button when there is no access token.
        binding.logoutButton.setOnClickListener(
                this::logoutAndRestart
        );
    }


    /**
     * Configura o switch de reprodução automática.
     */
    public final void setupAutoplaySwitch() {
        // With the default true, the switch is only changed when the stored value is false;
        // otherwise it keeps its state from the layout. The state is set before the listener is
        // attached, so this setChecked does not trigger a write.
        if (!preferences.getBoolean("autoplay_check", true))
            binding.autoplaySwitch.setChecked(false);
        binding.autoplaySwitch.setOnCheckedChangeListener(
                this::onAutoplayToggled

        );
    }


    /**
     * Configura todas as opções relacionadas às legendas e aparência do player.
     */
    public final void setupSubtitleSettings() {
        // The switch setups run first so each switch shows its stored state before any listener
        // can write.
        setupWifiSwitch();
        setupPushSwitch();
        setupAutoplaySwitch();
        setupExtensionsSwitch();
        setupSoftwareExtensionsSwitch();

        // The labels show stored values or the shared defaults before any dialog is opened.
        binding.subtitleSizeText.setText(String.format("Tamanho atual : %s", preferences.getString("subs_size", "16f")));
        binding.subtitleLanguageText.setText(String.format("Idioma padrão atual : %s", preferences.getString("subs_default_lang", "Portuguese")));
        binding.subtitleSizeButton.setOnClickListener(
                this::showSubtitleSizeDialog
        );
        binding.subtitleBackgroundText.setText(String.format("Cor atual : %s", preferences.getString("subs_background", "Transparent")));
        binding.subtitleBackgroundButton.setOnClickListener(
                this::showSubtitleBackgroundDialog
        );
        binding.aspectRatioText.setText(String.format("Proporção Atual : %s", preferences.getString("player_aspect_ratio", "default")));
        binding.aspectRatioButton.setOnClickListener(
                this::showAspectRatioDialog
        );
    }

    /**
     * Configura o switch de extensões do player.
     */
    public final void setupExtensionsSwitch() {
        // The default here is false, and the switch is only ever unchecked, never checked, so a
        // stored true relies on the layout's initial state.
        if (!preferences.getBoolean("enable_extentions", false))
            binding.extensionsSwitch.setChecked(false);
        binding.extensionsSwitch.setOnCheckedChangeListener(
                this::onExtensionsToggled

        );
    }

    /**
     * Configura o switch de extensões de software do player.
     */
    public final void setupSoftwareExtensionsSwitch() {
        // Same pattern as the extensions switch, with enable_software_extentions and a default of
        // false.
        if (!preferences.getBoolean("enable_software_extentions", false))
            binding.softwareExtensionsSwitch.setChecked(false);
        binding.softwareExtensionsSwitch.setOnCheckedChangeListener(
                this::onSoftwareExtensionsToggled

        );
    }


    /**
     * Configura o botão de limpeza de cache.
     */
    public void setupClearCacheButton() {
        // Each tap builds a new confirmation dialog.
        binding.clearCacheButton.setOnClickListener(
                this::showClearCacheDialog
        );
    }

    /**
     * Configura o botão de limpeza da lista de favoritos.
     */
    public final void setupClearMyListButton() {
        binding.clearMyListButton.setOnClickListener(
                this::showClearMyListDialog
        );
    }

    /**
     * Configura o botão de limpeza do histórico.
     */
    public final void setupClearHistoryButton() {
        binding.clearHistoryButton.setOnClickListener(this::showClearHistoryDialog
        );
    }


    /**
     * Configura o botão "Sobre" e a visibilidade das opções de perfil, logout e planos.
     */
    @SuppressLint("DefaultLocale")
    public final void setupAboutAndPremiumViews() {
        binding.aboutButton.setOnClickListener(
                this::showAboutDialog
        );
        // A null access token hides edit profile, logout and plans. updateSubscriptionUi can later
        // show plans again for a non-premium user it receives.
        if (tokenManager.getToken().getAccessToken() != null) {
            binding.editProfileButton.setVisibility(View.VISIBLE);
            binding.logoutButton.setVisibility(View.VISIBLE);
        } else {
            binding.editProfileButton.setVisibility(View.GONE);
            binding.logoutButton.setVisibility(View.GONE);
            binding.plansButton.setVisibility(View.GONE);
        }
    }

    /**
     * Liga o conteúdo da tela à barra superior.
     */
    public final void setupAppBarScroll() {
        // Ties the scroll view to the app bar so scrolling the content affects the bar.
        Tools.setupAppBarScroll(binding.scrollView, binding.toolbarLayout.appBar);

    }

    /**
     * Configura o toolbar da tela de configurações.
     */
    public final void setupToolbar() {
        Tools.setupToolbar(this, binding.toolbarLayout.toolbar);
    }

    /**
     * Configura o botão de edição do perfil.
     */
    public final void setupProfileButton() {
        binding.editProfileButton.setOnClickListener(this::openEditProfile);
    }

    /**
     * Configura o switch de notificações push.
     */
    public final void setupPushSwitch() {
        // Default true. The switch is only unchecked when the stored value is false, and this
        // happens before the listener is attached, so no topic call fires here.
        if (!preferences.getBoolean("switch_push_notification", true))
            binding.pushNotificationSwitch.setChecked(false);
        binding.pushNotificationSwitch.setOnCheckedChangeListener(
                this::onPushNotificationToggled

        );
    }
    /**
     * Configura o botão de consentimento GDPR.
     */
    public final void setupGdprButton() {
        // Each tap builds a new GDPR dialog from current settings.
        binding.gdprButton.setOnClickListener(
                this::showGdprDialog
        );
    }
    /**
     * Configura o switch de verificação Wi-Fi antes de reproduzir.
     */
    public final void setupWifiSwitch() {
        // Default true; like the other switches, the state is set before the listener so restoring
        // it does not save it again.
        if (!preferences.getBoolean("wifi_check", true))
            binding.wifiCheckSwitch.setChecked(false);
        binding.wifiCheckSwitch.setOnCheckedChangeListener(
                this::onWifiCheckToggled

        );
    }

    /**
     * Ciclo de vida — infla o layout, configura todas as opções de preferência e observa ViewModels.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, as dagger-android expects for activities, so the
        // fields are filled before anything below reads them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // The binding must exist before the permission Snackbar and the setup methods, all of
        // which reach views through it.
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only READ_EXTERNAL_STORAGE is checked. The message starts with the app name from
        // settingsManager, so settings must be available here. LENGTH_INDEFINITE keeps the Snackbar up
        // until it is dismissed or its action is used.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Snackbar.make(
                    binding.rootLayout,
                    settingsManager.getSettings().getAppName() + getString(R.string.need_storage_permission),
                    Snackbar.LENGTH_INDEFINITE
            ).setAction(
                    R.string.grant,
                    this::requestStoragePermissionFromSnackbar
            ).show();
        }
        // All three ViewModels come from the same factory and are scoped to this activity, so
        // ViewModelProvider returns the same instances across configuration changes.
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        settingsViewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);
        moviesViewModel = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);
        Tools.setupWindow(this);
        Tools.setStatusBarStyle(this, true, 0);
        setupToolbar();
        // The setup calls must follow the ViewModel assignments, because observeSubscription and
        // the clear actions use them.
        setupSubtitleSettings();
        setupAppBarScroll();
        observeSubscription();
        setupLogoutButton();
        setupAboutAndPremiumViews();
        setupGdprButton();
        setupClearCacheButton();
        setupProfileButton();
        setupClearMyListButton();
        setupClearHistoryButton();
        // Loading starts after the observers for plans and languages are wired to buttons, but
        // before any tap, so data is usually ready when a dialog is asked for.
        settingsViewModel.loadPlans();
        settingsViewModel.loadSubtitleLanguages();
        settingsViewModel.loadSettings();
        binding.plansButton.setOnClickListener(
                this::openPlans
        );
        binding.loginButton.setOnClickListener(
                this::openLoginActivity

        );
        binding.subtitleLanguageButton.setOnClickListener(
                this::openSubtitleLanguages

        );
        // Initial login button state from the token. A later non-null user in updateSubscriptionUi
        // hides it again.
        if (tokenManager.getToken().getAccessToken()
                == null) {
            binding.loginButton.setVisibility(View.VISIBLE);
        } else {
            binding.loginButton.setVisibility(View.GONE);
        }
        // The label adds the sizes of the internal and external cache folders and formats the
        // total between two resource strings.
        binding.cacheSizeText.setText(
                getString(R.string.sub_setting_clear_cache_start) + " " + Tools.formatSize(
                        Tools.getFolderSize(
                                getCacheDir()
                        ) + Tools.getFolderSize(
                                getExternalCacheDir()
                        )
                ) + " " + getString(R.string.sub_setting_clear_cache_end)
        );
    }


    /**
     * Libera a referência à View Binding ao destruir a Activity.
     */
    @Override
    public void onDestroy() {
        // The binding is dropped after super.onDestroy so nothing keeps the view tree alive after
        // the activity ends.
        super.onDestroy();
        binding = null;
    }
    /**
     * onResume runs after onCreate and again on each return to the foreground, such as after the
     * permission prompt closes. The Snackbar therefore reappears while READ_EXTERNAL_STORAGE is
     * still denied.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Snackbar.make(
                    binding.rootLayout,
                    settingsManager.getSettings().getAppName() + getString(R.string.need_storage_permission),
                    Snackbar.LENGTH_INDEFINITE
            ).setAction(
                    R.string.grant,
                    this::requestStoragePermission
            ).show();
        }
    }
}
