/*
 * Routes a tapped menu label to its screen or action. Each public static method takes a Context
 * and the label string, and compares the label against localized resource strings one at a time.
 * On a match it does one of these: passes an Activity class to OooO0O0_2.openActivity, opens a
 * Material dialog, starts an explicit Intent, scans external storage on a worker thread, or
 * fetches text through UploadTask and shows it in a message dialog. The checks are separate if
 * statements rather than an else chain, so each one is evaluated on every call unless a branch
 * throws. Several branches cast the Context to Activity, so callers need to pass an Activity.
 */
package app.dialog;

import callback.ResponseCallback;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Vibrator;
import android.support.v4.media.OooO0O0_2;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.belvalix.app.AbbreviatedActivity;
import com.belvalix.app.AppActivity;
import com.belvalix.app.ArticleCreateActivity;
import com.belvalix.app.AvatarActivity;
import com.belvalix.app.Base64Activity;
import com.belvalix.app.BiliBiliActivity;
import com.belvalix.app.BullyGameActivity;
import com.belvalix.app.ClockActivity;
import com.belvalix.app.NavigationClickListener2;
import com.belvalix.app.ColorPictureActivity;
import com.belvalix.app.CompassActivity;
import com.belvalix.app.ConversionActivity;
import com.belvalix.app.DateCalculatorActivity;
import com.belvalix.app.DayNewsActivity;
import com.belvalix.app.DeWatermark1Activity;
import com.belvalix.app.DeWatermark2Activity;
import com.belvalix.app.DeWatermarkActivity;
import com.belvalix.app.DialogClickListener5;
import com.belvalix.app.DialogChoiceListener;
import com.belvalix.app.DialogClickListener5;
import com.belvalix.app.DensityResetListener;
import com.belvalix.app.DictionaryActivity;
import com.belvalix.app.DimensionalWallpaperActivity;
import com.belvalix.app.DrawActivity;
import com.belvalix.app.EmoticonActivity;
import com.belvalix.app.ExtractAudioActivity;
import com.belvalix.app.FontSizeActivity;
import com.belvalix.app.GetDomainRegActivity;
import com.belvalix.app.GifActivity;
import com.belvalix.app.GifimageSynthesis;
import com.belvalix.app.GifmakerPictureActivity;
import com.belvalix.app.HistoryActivity;
import com.belvalix.app.IconPictureActivity;
import com.belvalix.app.IconSearchActivity;
import com.belvalix.app.IdiomActivity;
import com.belvalix.app.InputConfirmClickListener;
import com.belvalix.app.IpSiteActivity;
import com.belvalix.app.IptvActivity;
import com.belvalix.app.KSongActivity;
import com.belvalix.app.LanzouActivity;
import com.belvalix.app.LedActivity;
import com.belvalix.app.LevelActivity;
import com.belvalix.app.LiveChinaActivity;
import com.belvalix.app.LoveTalkActivity;
import com.belvalix.app.LuckyWheelActivity;
import com.belvalix.app.Md5Activity;
import com.belvalix.app.MetalDetectionActivity;
import com.belvalix.app.MiniEnglishActivity;
import com.belvalix.app.MorseCodeActivity;
import com.belvalix.app.MultiClickDispatcher;
import com.belvalix.app.MusicActivity;
import com.belvalix.app.NeteaseSongActivity;
import com.belvalix.app.NetworkHotWordsActivity;
import com.belvalix.app.NetworkSpeedActivity;
import com.belvalix.app.OnlineClassesActivity;
import com.belvalix.app.PhoneAttributionActivity;
import com.belvalix.app.PictureBlurActivity;
import com.belvalix.app.PictureClarityActivity;
import com.belvalix.app.PictureClipping;
import com.belvalix.app.PictureColorActivity;
import com.belvalix.app.PictureColoringActivity;
import com.belvalix.app.PictureComicActivity;
import com.belvalix.app.PictureCompressActivity;
import com.belvalix.app.PictureEncryptActivity;
import com.belvalix.app.PictureGreyActivity;
import com.belvalix.app.PictureHideActivity;
import com.belvalix.app.PictureTalmeVikActivity;
import com.belvalix.app.PictureNineActivity;
import com.belvalix.app.PicturePixelActivity;
import com.belvalix.app.PictureSketchActivity;
import com.belvalix.app.PictureSystemClipping;
import com.belvalix.app.PictureTextActivity;
import com.belvalix.app.PictureUrlActivity;
import com.belvalix.app.PictureWaterActivity;
import com.belvalix.app.PowerActivity;
import com.belvalix.app.PptxMaterialExtraction;
import com.belvalix.app.ProtractorActivity;
import com.belvalix.app.QRCodeActivity;
import com.belvalix.app.QqVoiceActivity;
import com.belvalix.app.QrcodeAnalysisActivity;
import com.belvalix.app.R;
import com.belvalix.app.RC4Activity;
import com.belvalix.app.RandomActivity;
import com.belvalix.app.RandomArticleActivity;
import com.belvalix.app.RelativeActivity;
import com.belvalix.app.RubbishActivity;
import com.belvalix.app.RulerActivity;
import com.belvalix.app.ScanTaskRunnable;
import com.belvalix.app.ScreenActivity;
import com.belvalix.app.SearchImageActivity;
import com.belvalix.app.Sgame2Activity;
import com.belvalix.app.SgameActivity;
import com.belvalix.app.ShortUrlActivity;
import com.belvalix.app.SmallDigitActivity;
import com.belvalix.app.SpecialTextActivity;
import com.belvalix.app.SplitWordActivity;
import com.belvalix.app.StepCountActivity;
import com.belvalix.app.TextReplaceActivity;
import com.belvalix.app.TiktokmakerPictureActivity;
import com.belvalix.app.TransactionActivity;
import com.belvalix.app.Utf8Activity;
import com.belvalix.app.Video2GifActivity;
import com.belvalix.app.VideoCompressActivity;
import com.belvalix.app.VideoMd5Activity;
import com.belvalix.app.VideoMute;
import com.belvalix.app.VideoSearchActivity;
import com.belvalix.app.VideoWallpaperActivity;
import com.belvalix.app.VipVideoActivity;
import com.belvalix.app.WallpaperActivity;
import com.belvalix.app.WebCodeActivity;
import com.belvalix.app.WebPictureActivity;
import com.belvalix.app.WifiActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.Gson;

import app.strings.PermissionRequester;
import app.update.DialogUtils;
import app.update.FileDeleter;
import app.update.RootShellHelper;

import app.upload.UploadTask;

import dialog.DialogBuilder;

/**
 * Holds only static members, so the dispatch methods are called on the class and keep no
 * per-instance state between calls.
 */
public final class MenuDispatcher {
   /**
    * Created once, when the class is first initialized, and reached by every caller through this
    * static final reference, so all code paths share a single MediaPlayer for the life of the
    * process.
    */
   public static final MediaPlayer player=new MediaPlayer();

    //主菜单按钮点击事件
    public static void onMainItemClick(Context context, String item){
        // Compares the label against each resource string in turn. The item must be non-null,
        // because item.equals is called on it, and a label that matches none of the strings does
        // nothing. Strings are looked up through context.getString, so matching follows the
        // device's current language: a label produced under another locale matches nothing.
        if (item.equals(context.getString(R.string.network_speed))){
            OooO0O0_2.openActivity(context, NetworkSpeedActivity.class);
        }
        if (item.equals(context.getString(R.string.Love_conversations))){
            OooO0O0_2.openActivity(context, LoveTalkActivity.class);
        }
        if (item.equals(context.getString(R.string.QQ_Voices))){
            OooO0O0_2.openActivity(context, QqVoiceActivity.class);
        }
        if (item.equals(context.getString(R.string.ray_ruler))){
            OooO0O0_2.openActivity(context, RulerActivity.class);
        }
        if (item.equals(context.getString(R.string.IPTV_Internet))){
            OooO0O0_2.openActivity(context, IptvActivity.class);
        }
        if (item.equals(context.getString(R.string.LiveChina))){
            OooO0O0_2.openActivity(context, LiveChinaActivity.class);
        }
        if (item.equals(context.getString(R.string.online_movie))){
            OooO0O0_2.openActivity(context, VipVideoActivity.class);
        }
        if (item.equals(context.getString(R.string.compass))){
            OooO0O0_2.openActivity(context, CompassActivity.class);
        }
        if (item.equals(context.getString(R.string.Instant_reaction))){
            OooO0O0_2.openActivity(context, LevelActivity.class);
        }

        // Only this main-menu entry checks a permission before launching. Without the CAMERA grant
        // it shows an explanation dialog instead, and ProtractorActivity is not opened on this
        // call.
        if (item.equals(context.getString(R.string.protractor))){
            boolean grantCamera=PermissionRequester.PermissionChecker.isGranted(context, Manifest.permission.CAMERA);
            if (!grantCamera) {

                // Both buttons are created with null listeners, so anything they do beyond the
                // dialog's default handling is left to DialogButtonsShowListener. That listener
                // receives the dialog and the Context once the dialog is shown.
                AlertDialog dialog=new MaterialAlertDialogBuilder(context).setPositiveButton(R.string.retry, null).setNegativeButton(R.string.cancel, null).create();
                dialog.setTitle(context.getString(R.string.Permission));
                // Html.fromHtml parses the resource text as HTML, so tags inside the string render
                // as formatting rather than as literal characters.
                dialog.setMessage(Html.fromHtml(context.getString(R.string.permission_request)));
                dialog.setOnShowListener(new DialogButtonsShowListener(dialog, context));
                dialog.show();
                // Sets the window to nine tenths of the screen width, after show() so the
                // attributes belong to the displayed window. Integer division runs first. For 1080
                // pixels, 1080 / 10 = 108 and 108 * 9 = 972. For 1079 pixels the result is 107 * 9
                // = 963, slightly under 90 percent. Every dialog in this class ends with these
                // same three lines.
                WindowManager.LayoutParams params=dialog.getWindow().getAttributes();
                params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
                dialog.getWindow().setAttributes(params);
            }else {
              OooO0O0_2.openActivity(context, ProtractorActivity.class);
            }
        }

        if (item.equals(context.getString(R.string.clock))){
            OooO0O0_2.openActivity(context, ClockActivity.class);
        }
        if (item.equals(context.getString(R.string.LED))){
            OooO0O0_2.openActivity(context, LedActivity.class);
        }
         if (item.equals(context.getString(R.string.short_url))) {
            OooO0O0_2.openActivity(context, ShortUrlActivity.class);
        }
         if (item.equals(context.getString(R.string.writeboard))) {
            OooO0O0_2.openActivity(context, DrawActivity.class);
        }
        if (item.equals(context.getString(R.string.World_News))) {
            OooO0O0_2.openActivity(context, DayNewsActivity.class);
        }
        if (item.equals(context.getString(R.string.Loan_interest_calculator))) {
            OooO0O0_2.openActivity(context, TransactionActivity.class);
        }
        if (item.equals(context.getString(R.string.down_mould))) {
            OooO0O0_2.openActivity(context, VideoSearchActivity.class);
        }
         if (item.equals(context.getString(R.string.Pedometer))) {
            OooO0O0_2.openActivity(context, StepCountActivity.class);
        }
    }
    //设置菜单按钮点击事件
    public static void onSettingsItemClick(Context context, String item){

        // Settings labels lead to choice dialogs, input dialogs, explicit system Intents,
        // background storage scans and plain activity launches. As in the main menu, every check
        // runs on each call.
        if (item.equals(context.getString(R.string.ipv_addresses))){

           // Seven address labels shown as a single-choice list with the second entry, index 1,
           // checked at start. No selection listener is set, so the checked row is held only by
           // the dialog's list. IpCopyListener receives just the Context and mode 0, not this
           // array.
           CharSequence[] items={
                   context.getString(R.string.non_localization_IPV4_address_108195),
                   context.getString(R.string.address_IPV6_address_108196),
                   context.getString(R.string.Local_IPV4_address_108197),
                   context.getString(R.string.address_IPV6_address_108195),
                   context.getString(R.string.Local_IPV4_address_108199),
                   context.getString(R.string.Local_IPV6_address_108198),
                   context.getString(R.string.MAC_address_108200),
           };
            // The copy button's listener is the same IpCopyListener class that the vibration-test
            // dialog uses, there with mode 1 instead of 0.
            AlertDialog dialog=new MaterialAlertDialogBuilder(context)
            .setPositiveButton(R.string.copy,new IpCopyListener(context,0)).setNegativeButton(R.string.Cancel,null).setSingleChoiceItems(items, 1,null).create();
            dialog.setTitle(context.getString(R.string.ipv_addresses));
            dialog.show();
            WindowManager.LayoutParams params=dialog.getWindow().getAttributes();
            params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            dialog.getWindow().setAttributes(params);
        }
        if (item.equals(context.getString(R.string.Screen_density))){

           // Six densities from 320 to 520 in steps of 40. setSingleChoiceItems below pre-checks
           // index 3, which is "440".
           CharSequence[] items={
                   "320",
                   "360",
                   "400",
                   "440",
                   "480",
                   "520"
           };
           // Three buttons with three listener classes: DialogChoiceListener with mode 2 on the
           // positive button, DensityResetListener with mode 1 on the negative one, and
           // FeedbackDialogClickListener on the neutral one. None of them receives the items
           // array, only the Context and a mode number.
           AlertDialog dialog=new MaterialAlertDialogBuilder(context)
                    .setPositiveButton(R.string.copy, new DialogChoiceListener(context,2)).setNegativeButton(R.string.reset, new DensityResetListener(context,1))
                   .setNeutralButton(R.string.test, new FeedbackDialogClickListener(context))
                   .setSingleChoiceItems(items, 3,null).create();
            dialog.setTitle(context.getString(R.string.Screen_density));
            dialog.show();
            WindowManager.LayoutParams params=dialog.getWindow().getAttributes();
            params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            dialog.getWindow().setAttributes(params);
        }

        if (item.equals(context.getString(R.string.Battery_Settings))){

            // Built from the shared view_dialog_input layout with its own two MaterialButtons
            // instead of the dialog's button bar. Closing the dialog after a tap is therefore up
            // to the button listeners, each of which receives the dialog.
            AlertDialog dialog=new MaterialAlertDialogBuilder(context).create();
            dialog.setTitle(R.string.Battery_Settings);
            dialog.setMessage(context.getString(R.string.Battery_Settings_message));
            View view=View.inflate(context, R.layout.view_dialog_input, null);
            dialog.setView(view);
            final MaterialButton button1=(MaterialButton) view.findViewById(R.id.qc_dialog_btn_1);
            final MaterialButton button2=(MaterialButton) view.findViewById(R.id.qc_dialog_btn_2);
            final TextInputLayout editlayout=(TextInputLayout) view.findViewById(R.id.qc_dialog_edit_layout);
            final TextInputEditText edittext=(TextInputEditText) view.findViewById(R.id.qc_dialog_edit);
            editlayout.setHint(context.getString(R.string.Battery_size));
            edittext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        // Clears any error shown on the input layout as soon as the user starts
                        // editing, so an old error message does not stay under the field while new
                        // text is typed.
                        editlayout.setErrorEnabled(false);
                    }
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                public void afterTextChanged(Editable s) {
                    }
                });

            // button1, labelled reset, gets BatteryResetClickListener with mode 0. button2,
            // labelled change, gets the edit text, its layout, the Context and the dialog. Colors
            // are read with the theme-less getColor(int) overload of Resources.
            button1.setText(R.string.reset);
            button1.setBackgroundColor(context.getResources().getColor(R.color.second_color_1));
            button2.setText(R.string.change);
            button2.setBackgroundColor(context.getResources().getColor(R.color.main_color));
            button1.setOnClickListener(new BatteryResetClickListener(dialog,context,0));
            button2.setOnClickListener(new BatteryLevelClickListener(edittext,editlayout,context,dialog));

            dialog.show();
            WindowManager.LayoutParams params=dialog.getWindow().getAttributes();
            params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            dialog.getWindow().setAttributes(params);
        }

        if (item.equals(context.getString(R.string.Privacy_settings))){

            // Four options with index 0 checked at start. The positive button's
            // PolicyChoiceListener receives only the Context, not the list or the checked
            // position.
            CharSequence[] items={
                    context.getString(R.string.on),
                    context.getString(R.string.off),
                    context.getString(R.string.off_all_network),
                    context.getString(R.string.alone_personalized_notifications),

            };
            AlertDialog dialog=new MaterialAlertDialogBuilder(context)
            .setPositiveButton(R.string.copy,new PolicyChoiceListener(context)).setNegativeButton(R.string.Cancel,null).setSingleChoiceItems(items, 0,null).create();
            dialog.setTitle(context.getString(R.string.privacy_settings_title));
            dialog.show();
            WindowManager.LayoutParams params=dialog.getWindow().getAttributes();
            params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            dialog.getWindow().setAttributes(params);
        }

        if (item.equals(context.getString(R.string.Vibration_test))){

            // Two test modes shown as a single choice with the first one checked. The positive
            // button reuses IpCopyListener, here with mode 1, so one listener class serves both
            // this dialog and the address dialog.
            CharSequence[] items={
                    context.getString(R.string.Vibration_test_page_traditional),
                    context.getString(R.string.Vibration_test_special),
            };

           AlertDialog dialog=new MaterialAlertDialogBuilder(context)
            .setPositiveButton(R.string.copy,new IpCopyListener(context,1)).setNegativeButton(R.string.Cancel,null).setSingleChoiceItems(items, 0,null).create();
            dialog.setTitle(context.getString(R.string.Vibration_test));
            dialog.show();
            WindowManager.LayoutParams params=dialog.getWindow().getAttributes();
            params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            dialog.getWindow().setAttributes(params);
        }

            // Reads only static Build fields and needs no permission or network. The title comes
            // from resources, but the field labels are literal Chinese text, so they do not follow
            // the device locale.
            if (item.equals(context.getString(R.string.mobile_phone))){

                String title = context.getString(R.string.hardware_data);
                // Every field ends with a blank line except the final USER entry, so the message
                // has no trailing newlines.
                StringBuffer bufferInfo=new StringBuffer();
                bufferInfo.append("主板： "+ Build.BOARD + "\n\n");
                bufferInfo.append("系统启动程序版本号： "+ Build.BOOTLOADER + "\n\n");
                bufferInfo.append("系统定制商： "+ Build.BRAND + "\n\n");
                // Each ABI block is added only when its array is non-empty, so a device with no
                // 32-bit ABIs shows just the 64-bit line. The loop joins entries with " , " and
                // leaves the separator off the last one. For example, {"armeabi-v7a", "armeabi"}
                // yields "cpu指令集: [ 32位 ] [ armeabi-v7a , armeabi ]".
                if (Build.SUPPORTED_32_BIT_ABIS.length != 0) {
                bufferInfo.append("cpu指令集: [ 32位 ] [ ");
                for (int i = 0; i < Build.SUPPORTED_32_BIT_ABIS.length; i++) {
                bufferInfo.append(i == Build.SUPPORTED_32_BIT_ABIS.length - 1 ? Build.SUPPORTED_32_BIT_ABIS[i] : Build.SUPPORTED_32_BIT_ABIS[i] + " , ");
                }
                bufferInfo.append(" ]" + "\n\n");
                }
                // Same join as the 32-bit block. A single entry {"arm64-v8a"} gives "[ arm64-v8a
                // ]" with no separator, because index 0 is also the last index.
                if (Build.SUPPORTED_64_BIT_ABIS.length != 0) {
                bufferInfo.append("cpu指令集: [ 64位 ] [ ");
                for (int i = 0; i < Build.SUPPORTED_64_BIT_ABIS.length; i++) {
                bufferInfo.append(i == Build.SUPPORTED_64_BIT_ABIS.length - 1 ? Build.SUPPORTED_64_BIT_ABIS[i] : Build.SUPPORTED_64_BIT_ABIS[i] + " , ");
                }
                bufferInfo.append(" ]" + "\n\n");
                }
                bufferInfo.append("设置参数： "+ Build.DEVICE + "\n\n");
                bufferInfo.append("显示屏参数： "+ Build.DISPLAY + "\n\n");
                // getRadioVersion() is a method call, unlike the other fields here. If it returns
                // null, string concatenation prints the word null.
                bufferInfo.append("无线电固件版本： "+Build.getRadioVersion() + "\n\n");
                bufferInfo.append("硬件识别码： "+ Build.FINGERPRINT + "\n\n");
                bufferInfo.append("硬件名称： "+ Build.HARDWARE + "\n\n");
                bufferInfo.append("HOST: " + Build.HOST + "\n\n");
                bufferInfo.append("修订版本列表： "+ Build.ID + "\n\n");
                bufferInfo.append("硬件制造商： "+ Build.MANUFACTURER + "\n\n");
                bufferInfo.append("版本： "+ Build.MODEL + "\n\n");
                bufferInfo.append("硬件序列号："+ Build.SERIAL + "\n\n");
                bufferInfo.append("手机制造商："+ Build.PRODUCT + "\n\n");
                bufferInfo.append("描述Build的标签："+ Build.TAGS + "\n\n");
                // Build.TIME is the build time in milliseconds since the epoch, and it is printed
                // as that raw number, not as a formatted date.
                bufferInfo.append("TIME: "+ Build.TIME + "\n\n");
                bufferInfo.append("builder类型："+ Build.TYPE + "\n\n");
                bufferInfo.append("USER: "+ Build.USER);
                // Shows the assembled text through DialogUtils.showMessageDialog under the
                // hardware_data title. Nothing is copied or stored by this branch.
                DialogUtils.showMessageDialog(context, title, bufferInfo.toString());
            }

            if (item.equals(context.getString(R.string.WIFI_list))){
                // Only a rooted device opens WifiActivity. Otherwise a banner is built from the
                // Context cast to Activity, so a non-Activity Context throws ClassCastException on
                // this path.
                if (RootShellHelper.isRooted()) {
                OooO0O0_2.openActivity(context, WifiActivity.class);
                }else {
                 DialogBuilder builder=OooO0O0_2.createBanner((Activity)context,R.string.root_required,R.string.Does_not_support_non_root_devices);
                 builder.setColor(context.getResources().getColor(R.color.alert_warning));
                 builder.show();
                }
            }

            if (item.equals(context.getString(R.string.Application_Manager))){
            OooO0O0_2.openActivity(context, AppActivity.class);
            }

            if (item.equals(context.getString(R.string.Resolution_setting))){
            OooO0O0_2.openActivity(context, ScreenActivity.class);
            }

            if (item.equals(context.getString(R.string.Luban_seal))){
                // Starts an explicit component in the system UI package with NEW_TASK, so any
                // Context can launch it. Every exception is caught and dropped, including
                // ActivityNotFoundException when the component is absent and SecurityException
                // when it cannot be started from outside. A failure therefore shows nothing to the
                // user.
                try {
                    Intent intent=new Intent();
                    intent.setComponent(new ComponentName("com.android.systemui","com.android.systemui.DemoMode"));
                    intent.setAction("android.intent.action.VIEW");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }catch (Exception e){

                }
            }

            if (item.equals(context.getString(R.string.Video_Wallpaper))){
            OooO0O0_2.openActivity(context, VideoWallpaperActivity.class);
            }
            if (item.equals(context.getString(R.string.Font_size))){
            OooO0O0_2.openActivity(context, FontSizeActivity.class);
            }

            if (item.equals(context.getString(R.string.vibrator))){

                // One Vibrator instance goes to both button listeners and to the dismiss listener,
                // so all three act on the same service object. button1 gets MultiClickDispatcher
                // with 8, and button2 gets NavigationClickListener2 with 5.
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                AlertDialog dialog=new MaterialAlertDialogBuilder(context).create();
                View view=View.inflate(context, R.layout.view_vibrator, null);
                dialog.setView(view);
                final MaterialButton button1=(MaterialButton) view.findViewById(R.id.qc_dialog_btn_1);
                final MaterialButton button2=(MaterialButton) view.findViewById(R.id.qc_dialog_btn_2);


                button1.setOnClickListener(new MultiClickDispatcher(8,vibrator));
                button2.setOnClickListener(new NavigationClickListener2(5,vibrator));
                // An OnDismissListener runs on any dismissal, whether by back press, outside touch
                // or a dismiss() call. VibratorCancelListener is therefore reached however the
                // dialog closes.
                dialog.setOnDismissListener(new VibratorCancelListener(vibrator));
                dialog.show();
                WindowManager.LayoutParams params=dialog.getWindow().getAttributes();
                params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
                dialog.getWindow().setAttributes(params);
            }

           if (item.equals(context.getString(R.string.power_save))){
           // Unlike the DemoMode entry above, a failure here is reported: the stack trace is
           // printed and a warning dialog says the device is not supported. The dialog is built
           // from the Context cast to Activity, so this catch block also needs an Activity.
           try {
               Intent intent = new Intent("android.intent.action.VIEW");
               ComponentName cm = new ComponentName("com.android.settings",
                       "com.android.settings.fuelgauge.PowerModeSettings");
               intent.setComponent(cm);
               intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               context.startActivity(intent);
           } catch (Exception e) {
               e.printStackTrace();
               DialogBuilder builder=DialogBuilder.create((Activity)context);
               builder.setTitle(R.string.failed);
               builder.setMessage(context.getString(R.string.Does_not_support_this_device));
               builder.setColor(context.getResources().getColor(R.color.alert_warning));
               builder.show();
           }
           }
            if (item.equals(context.getString(R.string.Cache_cleaning))){
                // Created with null buttons and setCancelable(false), so back presses and outside
                // touches cannot close it. The dialog is not shown here; it is handed to the
                // runnables posted from the scan callbacks.
                AlertDialog dialog=new MaterialAlertDialogBuilder(context).setPositiveButton(R.string.delete,null).setNegativeButton(R.string.Cancel,null).setCancelable(false).create();
                dialog.setTitle(R.string.failed);
                // The scan starts at the root of primary external storage. A new FileDeleter is
                // made on each tap, so every scan has its own cancelled flag, and the anonymous
                // listener captures that same deleter.
                String Cache=Environment.getExternalStorageDirectory().getAbsolutePath();
                FileDeleter deleter=new FileDeleter();
                FileDeleter.ScanListener scanListener=new FileDeleter.ScanListener() {
                    @Override
                    public void onStart() {
                    }

                    // Each progress value is posted to the UI thread inside a ScanMessageRunnable
                    // together with the deleter, the dialog and the Context. The callback itself
                    // touches no views.
                    @Override
                    public void onProgress(int progress) {
                        ((Activity)context).runOnUiThread(new ScanMessageRunnable(deleter,dialog,context,progress));
                    }

                    @Override
                    public void onFound(ArrayList files) {
                        // This entry acts in onFound and leaves onDone empty, the reverse of the
                        // trash branch below. The cancelled check comes first, so a cancelled scan
                        // shows neither the delete prompt nor the all-clear message.
                        if(deleter.cancelled){
                            return;
                        }
                        // A non-empty list is posted to the UI thread in a FileDeleteRunnable. An
                        // empty list instead dismisses the dialog if it is showing and reports
                        // rubbish_is_clear with the main_color4 tint; that branch calls the dialog
                        // methods directly rather than through runOnUiThread.
                        if(files.size()>0){
                            ((Activity)context).runOnUiThread(new FileDeleteRunnable(dialog,context,files));
                        }else {
                            if(dialog.isShowing()){
                                dialog.dismiss();
                            }
                            DialogBuilder builder=DialogBuilder.create((Activity)context);
                            builder.setTitle(R.string.failed);
                            builder.setMessage(context.getString(R.string.rubbish_is_clear));
                            builder.setColor(context.getResources().getColor(R.color.main_color4));
                            builder.show();

                        }
                    }
                    @Override
                    public void onFinish() {

                    }
                    @Override
                    public void onDone(ArrayList files) {

                    }
                };
                // The scan runs on a new plain Thread, so this method returns at once.
                // ScanTaskRunnable receives the deleter, the storage root, the listener and mode
                // 1, the same arguments the trash scan below uses.
                new Thread(new ScanTaskRunnable(deleter,Cache,scanListener,1)).start();
            }
            if (item.equals(context.getString(R.string.Trash_cleaning))){

                // Same dialog setup as the cache branch. The two branches differ in which callback
                // acts on the result, which runnables are posted and which message reports an
                // empty result.
                AlertDialog dialog=new MaterialAlertDialogBuilder(context).setPositiveButton(R.string.delete,null).setNegativeButton(R.string.Cancel,null).setCancelable(false).create();
                dialog.setTitle(R.string.failed);

                String Cache=Environment.getExternalStorageDirectory().getAbsolutePath();
                FileDeleter deleter=new FileDeleter();
                FileDeleter.ScanListener scanListener=new FileDeleter.ScanListener() {
                    @Override
                    public void onStart() {
                    }

                    // Progress is posted through ScanProgressRunnable here, not the
                    // ScanMessageRunnable used by the cache scan, with the same deleter, dialog,
                    // Context and progress value.
                    @Override
                    public void onProgress(int progress) {
                        ((Activity)context).runOnUiThread(new ScanProgressRunnable(deleter,dialog,context,progress));
                    }

                    @Override
                    public void onFound(ArrayList files) {
                    }

                    @Override
                    public void onFinish() {

                    }
                    @Override
                    public void onDone(ArrayList files) {

                        // The result is handled in onDone. The cancelled check sits inside the
                        // non-empty branch, so an empty list shows cache_is_clear whatever the
                        // flag holds. A non-empty list with no cancellation posts a DialogTask to
                        // the UI thread.
                        if(files.size()>0){

                                if(deleter.cancelled){
                                    return;
                                }
                                ((Activity)context).runOnUiThread(new DialogTask(dialog,context,files));
                            }else {
                                if(dialog.isShowing()){
                                    dialog.dismiss();
                                }
                                DialogBuilder builder=DialogBuilder.create((Activity)context);
                                builder.setTitle(R.string.failed);
                                builder.setMessage(context.getString(R.string.cache_is_clear));
                                builder.setColor(context.getResources().getColor(R.color.main_color4));
                                builder.show();

                            }
                    }
                };
                // Started the same way as the cache scan, on its own Thread with the same root and
                // mode 1, but with this branch's deleter and listener.
                new Thread(new ScanTaskRunnable(deleter,Cache,scanListener,1)).start();
            }

    if (item.equals(context.getString(R.string.Tailoring))){
            OooO0O0_2.openActivity(context, PictureSystemClipping.class);
        }


    }
    //图片处理菜单按钮点击事件
    public static void onPictureItemClick(Context context, String item){
        // Every branch here only hands an Activity class to OooO0O0_2.openActivity, with no
        // dialog, permission check or cast. Any Context type reaches the call, and a label that
        // matches nothing leaves the method with no effect.
        if (item.equals(context.getString(R.string.color))){
            OooO0O0_2.openActivity(context, PictureColorActivity.class);
        }
        if (item.equals(context.getString(R.string.Improve_image_quality))){
            OooO0O0_2.openActivity(context, PictureClarityActivity.class);
        }
        if (item.equals(context.getString(R.string.Online_coloring))){
            OooO0O0_2.openActivity(context, PictureColoringActivity.class);
        }
        if (item.equals(context.getString(R.string.Reverse_image_search))){
            OooO0O0_2.openActivity(context, SearchImageActivity.class);
        }
        // Matching uses the label text, not the activity name, so this label leads to GifActivity
        // even though the two names differ.
        if (item.equals(context.getString(R.string.battery_erecting))){
            OooO0O0_2.openActivity(context, GifActivity.class);
        }
        if (item.equals(context.getString(R.string.QR_code_maker))){
            OooO0O0_2.openActivity(context, QRCodeActivity.class);
        }

         if (item.equals(context.getString(R.string.production_water))){
            OooO0O0_2.openActivity(context, PictureWaterActivity.class);
        }
         if (item.equals(context.getString(R.string.clipping))){
            OooO0O0_2.openActivity(context, PictureNineActivity.class);
        }
         if (item.equals(context.getString(R.string.colormakers))){
            OooO0O0_2.openActivity(context, ColorPictureActivity.class);
        }
         if (item.equals(context.getString(R.string.Image_Steganography))){
            OooO0O0_2.openActivity(context, PictureHideActivity.class);
        }
         if (item.equals(context.getString(R.string.image_text_processing))){
            OooO0O0_2.openActivity(context, PictureTextActivity.class);
        }

         if (item.equals(context.getString(R.string.pixelated))){
            OooO0O0_2.openActivity(context, PicturePixelActivity.class);
        }
         if (item.equals(context.getString(R.string.Size_Change))){
            OooO0O0_2.openActivity(context, PictureCompressActivity.class);
        }
         if (item.equals(context.getString(R.string.grayingtransition))){
            OooO0O0_2.openActivity(context, PictureGreyActivity.class);
        }

         if (item.equals(context.getString(R.string.Picture_blur))){
            OooO0O0_2.openActivity(context, PictureBlurActivity.class);
        }

         if (item.equals(context.getString(R.string.Polygon))){
            OooO0O0_2.openActivity(context, PictureTalmeVikActivity.class);
        }
         if (item.equals(context.getString(R.string.sketch))){
            OooO0O0_2.openActivity(context, PictureSketchActivity.class);
        }
        if (item.equals(context.getString(R.string.Public_number_wallpaper))){
            OooO0O0_2.openActivity(context, WallpaperActivity.class);
        }
        if (item.equals(context.getString(R.string.Game_appreciation))){
            OooO0O0_2.openActivity(context, SgameActivity.class);
        }
        if (item.equals(context.getString(R.string.avatar))){
            OooO0O0_2.openActivity(context, AvatarActivity.class);
        }
         if (item.equals(context.getString(R.string.Icon_seal))){
            OooO0O0_2.openActivity(context, IconPictureActivity.class);
        }
         if (item.equals(context.getString(R.string.Comic))){
            OooO0O0_2.openActivity(context, PictureComicActivity.class);
        }
        if (item.equals(context.getString(R.string.imageencryption))){
            OooO0O0_2.openActivity(context, PictureEncryptActivity.class);
        }
        if (item.equals(context.getString(R.string.GIFsynthesis))){
            OooO0O0_2.openActivity(context, GifimageSynthesis.class);
        }
        if (item.equals(context.getString(R.string.three_dimensional_wallpaper))){
            OooO0O0_2.openActivity(context, DimensionalWallpaperActivity.class);
        }
        if (item.equals(context.getString(R.string.Custom_clipping))){
            OooO0O0_2.openActivity(context, PictureClipping.class);
        }

    }
    //工具菜单按钮点击事件
    public static void onToolItemClick(Context context, String item){
        // Same plain pattern as the picture menu: each match hands one Activity class to
        // OooO0O0_2.openActivity. Because there is no else, all remaining strings are still looked
        // up after a match.
        if (item.equals(context.getString(R.string.how_long))){
            OooO0O0_2.openActivity(context, PowerActivity.class);
        }
        if (item.equals(context.getString(R.string.Game_art))){
            OooO0O0_2.openActivity(context, Sgame2Activity.class);
        }
        if (item.equals(context.getString(R.string.IPlookup))){
            OooO0O0_2.openActivity(context, IpSiteActivity.class);
        }
        if (item.equals(context.getString(R.string.dictionary))){
            OooO0O0_2.openActivity(context, DictionaryActivity.class);
        }
        if (item.equals(context.getString(R.string.phone_search))){
            OooO0O0_2.openActivity(context, PhoneAttributionActivity.class);
        }
         if (item.equals(context.getString(R.string.Chengyu_Encyclopedia))){
            OooO0O0_2.openActivity(context, IdiomActivity.class);
        }
        if (item.equals(context.getString(R.string.music_search))){
            OooO0O0_2.openActivity(context, MusicActivity.class);
        }
        if (item.equals(context.getString(R.string.Abbreviated_dictionary))){
            OooO0O0_2.openActivity(context, AbbreviatedActivity.class);
        }
        if (item.equals(context.getString(R.string.Emoticon_library))){
            OooO0O0_2.openActivity(context, EmoticonActivity.class);
        }
         if (item.equals(context.getString(R.string.Rubbish))){
            OooO0O0_2.openActivity(context, RubbishActivity.class);
        }
         if (item.equals(context.getString(R.string.Icon_search))){
            OooO0O0_2.openActivity(context, IconSearchActivity.class);
        }
        if (item.equals(context.getString(R.string.Fire_searches))){
            OooO0O0_2.openActivity(context, NetworkHotWordsActivity.class);
        }
        if (item.equals(context.getString(R.string.Qingding_online_classroom))){
            OooO0O0_2.openActivity(context, OnlineClassesActivity.class);
        }
        if (item.equals(context.getString(R.string.On_this_day))){
            OooO0O0_2.openActivity(context, HistoryActivity.class);
        }
            if (item.equals(context.getString(R.string.domain_name_registration_check))){
                OooO0O0_2.openActivity(context, GetDomainRegActivity.class);
            }

    }
    //生活菜单按钮点击事件
    public static void onLifeItemClick(Context context, String item){
        // Three independent checks. Each call resolves all three resource strings, even after the
        // first one matches.
        if (item.equals(context.getString(R.string.Zodiac_compatibility))){
            OooO0O0_2.openActivity(context, RelativeActivity.class);
        }
        if (item.equals(context.getString(R.string.unit_conversion))){
            OooO0O0_2.openActivity(context, ConversionActivity.class);
        }
        if (item.equals(context.getString(R.string.date_calculation))){
            OooO0O0_2.openActivity(context, DateCalculatorActivity.class);
        }
    }
    //媒体菜单按钮点击事件
    public static void onMediaItemClick(Context context, String item){

            // Only activity launches, one per label, with no checks before opening. The order of
            // the checks does not matter unless two resource strings resolve to the same text, in
            // which case both activities are opened.
            if (item.equals(context.getString(R.string.karaoke_mode))){
                OooO0O0_2.openActivity(context, KSongActivity.class);
            }
            if (item.equals(context.getString(R.string.Netease_cloud_music))){
                OooO0O0_2.openActivity(context, NeteaseSongActivity.class);
            }
            if (item.equals(context.getString(R.string.image_download))){
                OooO0O0_2.openActivity(context, PictureUrlActivity.class);
            }
            if (item.equals(context.getString(R.string.Video_conversion_Audio))){
                OooO0O0_2.openActivity(context, ExtractAudioActivity.class);
            }
            if (item.equals(context.getString(R.string.bilibili_download))){
                OooO0O0_2.openActivity(context, BiliBiliActivity.class);
            }
           if (item.equals(context.getString(R.string.QQinternational_way))){
                OooO0O0_2.openActivity(context, GifmakerPictureActivity.class);
            }

            if (item.equals(context.getString(R.string.Web_Picture_Source_Code))){
                OooO0O0_2.openActivity(context, WebPictureActivity.class);
            }
            if (item.equals(context.getString(R.string.Lanzou))){
                OooO0O0_2.openActivity(context, LanzouActivity.class);
            }
            // The next two ifs share a line with the closing brace of the one before, but they are
            // still separate statements, not else-if, so each is evaluated on every call.
            if (item.equals(context.getString(R.string.No_watermark_video))){
                OooO0O0_2.openActivity(context, DeWatermarkActivity.class);
            }if (item.equals(context.getString(R.string.MIXinitiative))){
                OooO0O0_2.openActivity(context, DeWatermark2Activity.class);
            }if (item.equals(context.getString(R.string.Parsing))){
                OooO0O0_2.openActivity(context, DeWatermark1Activity.class);
            }
            if (item.equals(context.getString(R.string.Tiktok))){
                OooO0O0_2.openActivity(context, TiktokmakerPictureActivity.class);
            }
            if (item.equals(context.getString(R.string.video_compress))){
                OooO0O0_2.openActivity(context, VideoCompressActivity.class);
            }
            if (item.equals(context.getString(R.string.video_value))){
                OooO0O0_2.openActivity(context, VideoMute.class);
            }

            if (item.equals(context.getString(R.string.PPT_material_extraction))){
                OooO0O0_2.openActivity(context, PptxMaterialExtraction.class);
            }
        if (item.equals(context.getString(R.string.web_source_code))){
                OooO0O0_2.openActivity(context, WebCodeActivity.class);
            }

            if (item.equals(context.getString(R.string.http_request_md5))){
                OooO0O0_2.openActivity(context, VideoMd5Activity.class);
            }

            if (item.equals(context.getString(R.string.video_gif))){
                OooO0O0_2.openActivity(context, Video2GifActivity.class);
            }
            if (item.equals(context.getString(R.string.QR_code_recognition))){
                OooO0O0_2.openActivity(context, QrcodeAnalysisActivity.class);
            }


    }
    //文本处理菜单按钮点击事件
    public static void onTextItemClick(Context context, String item){
        // Each text-tool label maps to one Activity class through OooO0O0_2.openActivity. An
        // unmatched label leaves the method having done nothing but the string lookups.
        if (item.equals(context.getString(R.string.Word_segmentation))){
            OooO0O0_2.openActivity(context, SplitWordActivity.class);
        }
        if (item.equals(context.getString(R.string.morse_code))){
            OooO0O0_2.openActivity(context, MorseCodeActivity.class);
        }
        if (item.equals(context.getString(R.string.Base64_encryption))){
            OooO0O0_2.openActivity(context, Base64Activity.class);
        }
        if (item.equals(context.getString(R.string.rc4_encryption))){
            OooO0O0_2.openActivity(context, RC4Activity.class);
        }
        if (item.equals(context.getString(R.string.subscription))){
            OooO0O0_2.openActivity(context, SmallDigitActivity.class);
        }
         if (item.equals(context.getString(R.string.Specific_symbols))){
            OooO0O0_2.openActivity(context, SpecialTextActivity.class);
        }
        if (item.equals(context.getString(R.string.English_translation))){
            OooO0O0_2.openActivity(context, MiniEnglishActivity.class);
        }
         if (item.equals(context.getString(R.string.utf8))){
            OooO0O0_2.openActivity(context, Utf8Activity.class);
        }
        if (item.equals(context.getString(R.string.md5))){
            OooO0O0_2.openActivity(context, Md5Activity.class);
        }
        if (item.equals(context.getString(R.string.Random_essay))){
            OooO0O0_2.openActivity(context, ArticleCreateActivity.class);
        }
        if (item.equals(context.getString(R.string.TextReplacement))){
            OooO0O0_2.openActivity(context, TextReplaceActivity.class);
        }

    }
    //网络菜单按钮点击事件
    public static void onNetworkItemClick(Context context, String item){

        // The network menu mixes plain activity launches, input dialogs, external mqqapi links and
        // text fetched through UploadTask. The fetched-text entries are skipped entirely while a
        // VPN is active.
        if (item.equals(context.getString(R.string.Metal_induction))){
            OooO0O0_2.openActivity(context, MetalDetectionActivity.class);
        }
        if (item.equals(context.getString(R.string.anything_roll_call))){
            OooO0O0_2.openActivity(context, RandomActivity.class);
        }
        if (item.equals(context.getString(R.string.articleroll_call))){
            OooO0O0_2.openActivity(context, RandomArticleActivity.class);
        }
        if (item.equals(context.getString(R.string.Lottery))){
            OooO0O0_2.openActivity(context, LuckyWheelActivity.class);
        }

        // Same input-dialog pattern as the battery entry, with TYPE_CLASS_NUMBER so the field
        // takes numeric input. Mode 0 goes to both DismissClickListener and ContactClickListener.
        // The violation-inquiry dialog at the end of this method uses the same two classes with
        // mode 1.
        if (item.equals(context.getString(R.string.Traffic_ticket_inquiry))){

            AlertDialog dialog=new MaterialAlertDialogBuilder(context).create();
            dialog.setTitle(R.string.Traffic_ticket_inquiry);
            dialog.setMessage(context.getString(R.string.Traffic_ticket_inquiry_shuom));
            View view=View.inflate(context, R.layout.view_dialog_input, null);
            dialog.setView(view);
            final MaterialButton button1=(MaterialButton) view.findViewById(R.id.qc_dialog_btn_1);
            final MaterialButton button2=(MaterialButton) view.findViewById(R.id.qc_dialog_btn_2);
            final TextInputLayout editlayout=(TextInputLayout) view.findViewById(R.id.qc_dialog_edit_layout);
            final TextInputEditText edittext=(TextInputEditText) view.findViewById(R.id.qc_dialog_edit);
            editlayout.setHint(context.getString(R.string.Traffic_ticket_hint));
            edittext.setInputType(InputType.TYPE_CLASS_NUMBER);
            edittext.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    editlayout.setErrorEnabled(false);
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                public void afterTextChanged(Editable s) {
                }
            });
            button1.setText(R.string.Cancel);
            button1.setBackgroundColor(context.getResources().getColor(R.color.second_color_1));
            button2.setText(R.string.copy);
            button2.setBackgroundColor(context.getResources().getColor(R.color.main_color));
            button1.setOnClickListener(new DismissClickListener(dialog,0));
            button2.setOnClickListener(new ContactClickListener(edittext,editlayout,context,dialog,0));
            dialog.show();
            WindowManager.LayoutParams params=dialog.getWindow().getAttributes();
            params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            dialog.getWindow().setAttributes(params);
        }

        // Shares the traffic-ticket hint string and the numeric field with the dialog above. The
        // buttons are wired to DismissOnClickListener and QqCardClickListener instead.
        if (item.equals(context.getString(R.string.Vehicle_attribution))){

            AlertDialog dialog=new MaterialAlertDialogBuilder(context).create();
            dialog.setTitle(R.string.Vehicle_attribution);
            dialog.setMessage(context.getString(R.string.carattribution));
            View view=View.inflate(context, R.layout.view_dialog_input, null);
            dialog.setView(view);
            final MaterialButton button1=(MaterialButton) view.findViewById(R.id.qc_dialog_btn_1);
            final MaterialButton button2=(MaterialButton) view.findViewById(R.id.qc_dialog_btn_2);
            final TextInputLayout editlayout=(TextInputLayout) view.findViewById(R.id.qc_dialog_edit_layout);
            final TextInputEditText edittext=(TextInputEditText) view.findViewById(R.id.qc_dialog_edit);
            editlayout.setHint(context.getString(R.string.Traffic_ticket_hint));
            edittext.setInputType(InputType.TYPE_CLASS_NUMBER);
            edittext.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    editlayout.setErrorEnabled(false);
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                public void afterTextChanged(Editable s) {
                }
            });
            button1.setText(R.string.Cancel);
            button1.setBackgroundColor(context.getResources().getColor(R.color.second_color_1));
            button2.setText(R.string.copy);
            button2.setBackgroundColor(context.getResources().getColor(R.color.main_color));
            button1.setOnClickListener(new DismissOnClickListener(dialog,0));
            button2.setOnClickListener(new QqCardClickListener(edittext,editlayout,context,dialog));
            dialog.show();
            WindowManager.LayoutParams params=dialog.getWindow().getAttributes();
            params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            dialog.getWindow().setAttributes(params);
        }

       // Unlike the other network entries, this one opens an external handler directly, with no
       // dialog or input.
       if (item.equals(context.getString(R.string.Trust_honest_person))){
            // The target is passed to the mqqapi scheme, with url_prefix already encoded as
            // Base64. If no installed app handles mqqapi, the ActivityNotFoundException from
            // startActivity is caught and ignored. It needs an Activity context, because no
            // NEW_TASK flag is set.
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("mqqapi://forward/url?url_prefix=aHR0cHM6Ly90aS5xcS5jb20vZnJpZW5kcy91bmlkaXJlY3Rpb24/X3d2PTImX3d3dj0xMjgmdHVpbj0=")));
            } catch (ActivityNotFoundException ignored) {
            }

        }
            // Same input-dialog structure, with idcaxd as the hint. button1 gets
            // DialogClickListener5 with 4, the same pairing the translation-card dialog uses, and
            // button2 gets InputConfirmClickListener with the field, its layout, the Context and
            // the dialog.
            if (item.equals(context.getString(R.string.Door_to_door_inspection))){

                AlertDialog dialog=new MaterialAlertDialogBuilder(context).create();
                dialog.setTitle(R.string.Door_to_door_inspection);
                dialog.setMessage(context.getString(R.string.Door_to_door_inspection_message));
                View view=View.inflate(context, R.layout.view_dialog_input, null);
                dialog.setView(view);
                final MaterialButton button1=(MaterialButton) view.findViewById(R.id.qc_dialog_btn_1);
                final MaterialButton button2=(MaterialButton) view.findViewById(R.id.qc_dialog_btn_2);
                final TextInputLayout editlayout=(TextInputLayout) view.findViewById(R.id.qc_dialog_edit_layout);
                final TextInputEditText edittext=(TextInputEditText) view.findViewById(R.id.qc_dialog_edit);
                editlayout.setHint(context.getString(R.string.idcaxd));
                edittext.setInputType(InputType.TYPE_CLASS_NUMBER);
                edittext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        editlayout.setErrorEnabled(false);
                    }
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                    public void afterTextChanged(Editable s) {
                    }
                });
                button1.setText(R.string.Cancel);
                button1.setBackgroundColor(context.getResources().getColor(R.color.second_color_1));
                button2.setText(R.string.copy);
                button2.setBackgroundColor(context.getResources().getColor(R.color.main_color));
                button1.setOnClickListener(new DialogClickListener5(dialog,4));
                button2.setOnClickListener(new InputConfirmClickListener(edittext,editlayout,context,dialog));
                dialog.show();
                WindowManager.LayoutParams params=dialog.getWindow().getAttributes();
                params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
                dialog.getWindow().setAttributes(params);
            }

            // This and the other fetched-text entries run only when DialogUtils.isVpnActive() is
            // false; with a VPN up the tap does nothing and shows no message. The steps go in a
            // fixed order: show the loading dialog, create the task, add the header, set the
            // listener, then call setModeAppend last, so the callback is in place before that
            // call.
            if (item.equals(context.getString(R.string.cou_do)) && !DialogUtils.isVpnActive()){
                    DialogUtils.showLoadingDialog(context);
                    UploadTask task= UploadTask.create(context,"https://api-one.example/api/tiangou/api.php");
                    task.addHeader("Charset","UTF-8");
                    task.listener=new ResponseCallback(){
                          @Override
                            public void onResponse(String s, Exception e) {
                                try {
                                // The body s goes straight into the message dialog, and the
                                // exception argument e is never read. loadingDialog is a static
                                // field in DialogUtils, so every fetch dismisses the same
                                // reference. Any exception from dismissing or showing is
                                // swallowed, leaving no message.
                                DialogUtils.loadingDialog.dismiss();
                                DialogUtils.showMessageDialog(context, context.getString(R.string.cou_do),s);

                            }catch (Exception ex){
                            }
                        }
                    };
                    task.setModeAppend();
            }

            if (item.equals(context.getString(R.string.pig_evil_sb)) && !DialogUtils.isVpnActive()){
                    DialogUtils.showLoadingDialog(context);
                    // Same flow against the type=xh query. The raw body is shown without any
                    // parsing.
                    UploadTask task= UploadTask.create(context,"http://api-two.example/api/Content.php?type=xh");
                    task.addHeader("Charset","UTF-8");
                    task.listener=new ResponseCallback(){
                          @Override
                            public void onResponse(String s, Exception e) {
                            try {
                                DialogUtils.loadingDialog.dismiss();
                                DialogUtils.showMessageDialog(context, context.getString(R.string.pig_evil_sb),s);
                            }catch (Exception ex){
                            }
                        }
                    };
                    task.setModeAppend();
            }

            if (item.equals(context.getString(R.string.treat_marriage)) && !DialogUtils.isVpnActive()){
                    DialogUtils.showLoadingDialog(context);
                    UploadTask task= UploadTask.create(context,"http://api-two.example/api/Content.php?type=gs");
                    task.addHeader("Charset","UTF-8");
                    task.listener=new ResponseCallback(){
                          @Override
                            public void onResponse(String s, Exception e) {
                            try {
                                DialogUtils.loadingDialog.dismiss();
                                Gson gson =new Gson();
                                // Only this entry parses the body. Gson turns it into a
                                // HashMap<String,Object> through MapTypeToken, and the content
                                // value is cast to String. {"content":"hello"} shows hello, and a
                                // missing key passes null. A number such as 5 is read by Gson as
                                // the Double 5.0, so the cast fails; that failure and malformed
                                // JSON are both caught silently. The loading dialog was already
                                // dismissed, so it closes even when parsing fails.
                                HashMap<String,Object> map=(HashMap<String,Object>) gson.fromJson(s, new MapTypeToken().getType());
                                 DialogUtils.showMessageDialog(context, context.getString(R.string.treat_marriage),(String)map.get("content"));

                            }catch (Exception ex){
                            }

                        }

                    };
                    task.setModeAppend();
            }
            if (item.equals(context.getString(R.string.tabla)) && !DialogUtils.isVpnActive()){
                    DialogUtils.showLoadingDialog(context);
                    // Same flow with type=love, showing the unparsed body under the tabla title.
                    UploadTask task= UploadTask.create(context,"http://api-two.example/api/Content.php?type=love");
                    task.addHeader("Charset","UTF-8");
                    task.listener=new ResponseCallback(){
                          @Override
                            public void onResponse(String s, Exception e) {
                              try {
                                DialogUtils.loadingDialog.dismiss();
                                DialogUtils.showMessageDialog(context, context.getString(R.string.tabla),s);
                            }catch (Exception ex){
                            }
                        }
                    };
                    task.setModeAppend();
            }

            // Same input dialog again. DialogClickListener5 with 4 handles cancel, as in the
            // door-to-door dialog, and MusicPlayClickListener receives the field, its layout, the
            // Context and the dialog for the confirm step.
            if (item.equals(context.getString(R.string.translation_card))){
                AlertDialog dialog=new MaterialAlertDialogBuilder(context).create();
                dialog.setTitle(R.string.translation_card);
                dialog.setMessage(context.getString(R.string.caiyunshangka));
                View view=View.inflate(context, R.layout.view_dialog_input, null);
                dialog.setView(view);
                final MaterialButton button1=(MaterialButton) view.findViewById(R.id.qc_dialog_btn_1);
                final MaterialButton button2=(MaterialButton) view.findViewById(R.id.qc_dialog_btn_2);
                final TextInputLayout editlayout=(TextInputLayout) view.findViewById(R.id.qc_dialog_edit_layout);
                final TextInputEditText edittext=(TextInputEditText) view.findViewById(R.id.qc_dialog_edit);
                editlayout.setHint(context.getString(R.string.caiyunshangka2));
                edittext.setInputType(InputType.TYPE_CLASS_NUMBER);
                edittext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        editlayout.setErrorEnabled(false);
                    }
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                    public void afterTextChanged(Editable s) {
                    }
                });
                button1.setText(R.string.Cancel);
                button1.setBackgroundColor(context.getResources().getColor(R.color.second_color_1));
                button2.setText(R.string.copy);
                button2.setBackgroundColor(context.getResources().getColor(R.color.main_color));
                button1.setOnClickListener(new DialogClickListener5(dialog,4));
                button2.setOnClickListener(new MusicPlayClickListener(edittext,editlayout,context,dialog));
                dialog.show();
                WindowManager.LayoutParams params=dialog.getWindow().getAttributes();
                params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
                dialog.getWindow().setAttributes(params);
            }
            if (item.equals(context.getString(R.string.vista))){
                   OooO0O0_2.openActivity(context, BullyGameActivity.class);
           }

            // Fetches from the Copywriting endpoint with type=pyq and shows the raw body. The dewu
            // entry below differs only in type=du and its title.
            if (item.equals(context.getString(R.string.Friend_circle_copywriting)) && !DialogUtils.isVpnActive()){
                    DialogUtils.showLoadingDialog(context);
                    UploadTask task= UploadTask.create(context,"http://api-two.example/api/Copywriting.php?type=pyq");
                    task.addHeader("Charset","UTF-8");
                    task.listener=new ResponseCallback(){
                          @Override
                            public void onResponse(String s, Exception e) {
                            try {
                                DialogUtils.loadingDialog.dismiss();
                                DialogUtils.showMessageDialog(context, context.getString(R.string.Friend_circle_copywriting),s);
                            }catch (Exception ex){
                            }
                        }
                    };
                    task.setModeAppend();
            }
            // Identical flow to the entry above apart from the query type and the dialog title,
            // and it is gated by the same VPN check.
            if (item.equals(context.getString(R.string.dewu_copywriting)) && !DialogUtils.isVpnActive()){
                    DialogUtils.showLoadingDialog(context);
                    UploadTask task= UploadTask.create(context,"http://api-two.example/api/Copywriting.php?type=du");
                    task.addHeader("Charset","UTF-8");
                    task.listener=new ResponseCallback(){
                          @Override
                            public void onResponse(String s, Exception e) {
                            try {
                                DialogUtils.loadingDialog.dismiss();
                                DialogUtils.showMessageDialog(context, context.getString(R.string.dewu_copywriting),s);
                            }catch (Exception ex){
                            }
                        }
                    };
                    task.setModeAppend();
            }
            if (item.equals(context.getString(R.string.futures_small_class))){
                // The plain URL is encoded to Base64 at runtime and sent as url_prefix. getBytes()
                // uses the platform default charset. Base64.DEFAULT adds line breaks and uses the
                // standard alphabet. Like the other mqqapi entry it has no NEW_TASK flag and
                // ignores a missing handler.
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("mqqapi://forward/url?url_prefix="+ Base64.encodeToString("https://h5.qzone.qq.com/v2/bless2022?_wv=16777217".getBytes(),Base64.DEFAULT))));
                } catch (ActivityNotFoundException ignored) {
                }
            }

            // The only input dialog in this method that uses a text field (TYPE_CLASS_TEXT) rather
            // than a numeric one. It pairs with the traffic-ticket dialog through mode 1 of
            // DismissClickListener and ContactClickListener.
            if (item.equals(context.getString(R.string.Violation_inquiry))){
                AlertDialog dialog=new MaterialAlertDialogBuilder(context).create();
                dialog.setTitle(R.string.Violation_inquiry);
                dialog.setMessage(context.getString(R.string.Violation_inquiry_message));
                View view=View.inflate(context, R.layout.view_dialog_input, null);
                dialog.setView(view);
                final MaterialButton button1=(MaterialButton) view.findViewById(R.id.qc_dialog_btn_1);
                final MaterialButton button2=(MaterialButton) view.findViewById(R.id.qc_dialog_btn_2);
                final TextInputLayout editlayout=(TextInputLayout) view.findViewById(R.id.qc_dialog_edit_layout);
                final TextInputEditText edittext=(TextInputEditText) view.findViewById(R.id.qc_dialog_edit);
                editlayout.setHint(context.getString(R.string.Violation_inquiry_hint));
                edittext.setInputType(InputType.TYPE_CLASS_TEXT);
                edittext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        editlayout.setErrorEnabled(false);
                    }
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                    public void afterTextChanged(Editable s) {
                    }
                });
                button1.setText(R.string.Cancel);
                button1.setBackgroundColor(context.getResources().getColor(R.color.second_color_1));
                button2.setText(R.string.copy);
                button2.setBackgroundColor(context.getResources().getColor(R.color.main_color));
                button1.setOnClickListener(new DismissClickListener(dialog,1));
                button2.setOnClickListener(new ContactClickListener(edittext,editlayout,context,dialog,1));
                dialog.show();
                WindowManager.LayoutParams params=dialog.getWindow().getAttributes();
                params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
                dialog.getWindow().setAttributes(params);
            }


    }

}
