package com.dradaza.ui.player.activities;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.exoplayer2.util.Log;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dradaza.R;
import com.dradaza.util.SubtitleDownloader;
import com.startapp.sdk.adsbase.StartAppAd;
import de.MediaHelper;
import fg.PlayerListener;
import ie.SubtitleItem;
import ke.HistoryRepository;
import jh.ViewUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import lj.k_2;
import mm.i_2;
import org.jetbrains.annotations.NotNull;
import rg.PlayerControls;
import sg.StreamResolver;
import ug.PlayerCallback;
import z9.AdManager;

/**
 * Player screen that adds subtitle lookup and selection on top of EasyPlexPlayerActivity, and
 * stores the autoplay toggle in shared preferences.
 */
public class EasyPlexMainPlayer extends EasyPlexPlayerActivity implements PlayerCallback, PlayerListener,DialogInterface.OnDismissListener {

    public PlayerControls playerControls;
    public HistoryRepository apiService;
    public SharedPreferences.Editor prefsEditor;
    public int adAttemptCount=0;
    public CountDownTimer countDownTimer;
    public MediaHelper currentMedia;

    public String subtitleLanguage;
    public BottomSheetBehavior bottomSheetBehavior;
    public StreamResolver currentPlayer;
    public MaxInterstitialAd maxInterstitialAd;
    public StartAppAd startAppAd;

    public AdManager adManager;



    /**
     * Fetches the subtitles for the current title, lists the usable ones in a dialog, and
     * downloads and loads the one the user picks. The endpoint depends on the media type, and
     * results arrive on the scheduler set by o(...).
     */
    public void loadSubtitles() {
        // Type "0" looks subtitles up by media id alone. Any other type needs the season, media
        // and episode ids. getMediaType() must not return null here.
        if (getPlaybackController().getMediaType().equals("0")) {
            this.apiService.getMediaSubtitles(getPlaybackController().getMediaId()).v(ck.a_2.b()).o(kj.b_2.c()).d(new k_2<List<SubtitleItem>>() {
                @SuppressLint({"ClickableViewAccessibility"})
                @Override
                public void a(@NotNull Throwable exception) {
                    // Only this branch tells the user about a failed lookup. The episode branch
                    // below ignores errors.
                    Toast.makeText(EasyPlexMainPlayer.this, R.string.substitles_empty, Toast.LENGTH_SHORT).show();

                }


                @Override
                public void c(final List<SubtitleItem> strings) {
                        List<SubtitleItem> items = new ArrayList();
                        for(SubtitleItem sub : strings) {
                            // An entry is kept only with a download URL, format exactly "srt",
                            // status "1" and a subtitle id. Everything else is dropped before the
                            // dialog is built.
                            if (sub.getDownloadUrl()!=null&& sub.getFormat()!=null && !sub.getFormat().isEmpty()&& sub.getFormat().equals("srt")&& sub.getStatus()!=null&& sub.getStatus().equals("1")&&sub.getSubtitleId()!=null){
                              String lang =sub.getLanguage();
                                String file_id =sub.getFileId();
                                String url =sub.getDownloadUrl();
                                String format =sub.getFileName();
                                // Each kept entry adds two rows: a new SubtitleItem built from its
                                // file name, file id, language and URL, and then the entry itself.
                                items.add(new SubtitleItem(format,file_id,lang,url));
                                items.add(sub);
                            }
                        }

                    // arraySrc has the same order as items, so the dialog's "which" index selects
                    // the matching entry in items.
                    final String[] arraySrc = new String[items.size()];
                    for (int i = 0; i < items.size(); i++) {
                        arraySrc[i] = items.get(i).getLanguage();
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(EasyPlexMainPlayer.this, R.style.MyAlertDialogTheme);
                    builder.q(R.string.select_subs);
                    builder.b(true);
                    builder.setItems(arraySrc, (DialogInterface.OnClickListener) (dialog, which) -> {
                        // Environment.getDataDirectory() is "/data", so this resolves to <external
                        // files dir>/data/subs.zip. On primary storage that is
                        // /storage/emulated/0/Android/data/<package>/files/data, the same folder
                        // the delayed reload reads from.
                        String path = getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())+ "/subs.zip";
                        new SubtitleDownloader(path, zipFilePath -> {
                            Log.i("EasyPlexMainPlayer", "file download completed");
                            em.a_2 deleteZip = new em.a_2("subs.zip");
                            i_2 deleteEntry = deleteZip.s(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                            // Extraction below runs only when s(...) returns null.
                            if (deleteEntry != null) {
                                deleteZip.A(deleteEntry);
                            } else if ("srt".equals(items.get(which).getFormat())) {
                                // The subtitle is extracted under a fixed name, 1.srt, which the
                                // delayed reload reads back by that exact path.
                                new em.a_2(zipFilePath,null).o(items.get(which).getFileName(), String.valueOf(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                                Log.i("EasyPlexMainPlayer", "file unzip completed");
                            } else if ("vtt".equals(items.get(which).getFormat())) {
                                new em.a_2(zipFilePath,null).o(items.get(which).getFileName(), String.valueOf(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
                                Log.i("EasyPlexMainPlayer", "file unzip completed");
                            }else if ("ssa".equals(items.get(which).getFormat())) {
                                new em.a_2(zipFilePath,null).o(items.get(which).getFileName(), String.valueOf(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ssa");
                                Log.i("EasyPlexMainPlayer", "file unzip completed");
                            }
                        }).execute(items.get(which).getDownloadUrl());

                        // The download runs asynchronously. The reload is timed rather than
                        // chained to the download callback, so it relies on the file being in
                        // place within the 5 seconds this message announces.
                        Toast.makeText(EasyPlexMainPlayer.this, "The "+items.get(which).getLanguage()+getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                        // Only this branch marks the subtitle as loading. The episode branch skips
                        // this call.
                        getPlayerListener(EasyPlexMainPlayer.this).setSubtitleLoading(true);
                        if ("srt".equals(items.get(which).getFormat())) {
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    // Rebuilds the controller from the current one, swapping in
                                    // the chosen language and the value computeTimeUpdate derives
                                    // from the extracted file. Season name and vote average are
                                    // passed as null and 0.0f in this branch.
                                    EasyPlexMainPlayer.setPlayerController(EasyPlexMainPlayer.this, MediaHelper.create(getPlaybackController().getMediaName(), items.get(which).getLanguage(),
                                    getPlaybackController().getQuality(),
                                    getPlaybackController().getMediaType(),
                                    getPlaybackController().getMediaCover(),
                                    String.valueOf(getPlaybackController().getVideoUrl()),
                                    String.valueOf(getPlaybackController().getEpisodeNumber()),
                                    String.valueOf(ViewUtils.computeTimeUpdate(EasyPlexMainPlayer.this, Uri.parse("file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.srt"))),
                                    null, null, null, null, null, null, null,
                                    null, null,
                                    getPlaybackController().getMediaServer(), "srt",
                                    getPlaybackController().getMediaId(),
                                    getPlaybackController().getBackdropPath(),
                                    getPlaybackController().getExternalId(),
                                    getPlaybackController().getPosterPath(),
                                    getPlaybackController().getGenre(), null, 0.0f));
                                    // Must follow setPlayerController, because getCurrentMedia
                                    // returns the controller set just above.
                                    preparePlayback(getCurrentMedia(EasyPlexMainPlayer.this));
                                    // The subtitle flags are set only after playback is prepared
                                    // with the new media.
                                    getPlaybackController().setSubtitleActive(true);
                                    getPlaybackController().setSelectedSubtitle(items.get(which).getLanguage());
                            }, 5000);
                        } else if ("vtt".equals(items.get(which).getFormat())) {
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    EasyPlexMainPlayer.setPlayerController(EasyPlexMainPlayer.this, MediaHelper.create(getPlaybackController().getMediaName(), items.get(which).getLanguage(),
                                    getPlaybackController().getQuality(),
                                    getPlaybackController().getMediaType(),
                                    getPlaybackController().getMediaCover(),
                                    String.valueOf(getPlaybackController().getVideoUrl()),
                                    String.valueOf(getPlaybackController().getEpisodeNumber()),
                                    String.valueOf(ViewUtils.computeTimeUpdate(EasyPlexMainPlayer.this, Uri.parse("file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.vtt"))),
                                    null, null, null, null, null, null, null,
                                    null, null,
                                    getPlaybackController().getMediaServer(), "srt",
                                    getPlaybackController().getMediaId(),
                                    getPlaybackController().getBackdropPath(),
                                    getPlaybackController().getExternalId(),
                                    getPlaybackController().getPosterPath(),
                                    getPlaybackController().getGenre(), null, 0.0f));
                                    preparePlayback(EasyPlexMainPlayer.getCurrentMedia(EasyPlexMainPlayer.this));
                                    getPlaybackController().setSubtitleActive(true);
                                    getPlaybackController().setSelectedSubtitle(items.get(which).getLanguage());
                            }, 5000);
                        }else if ("ssa".equals(items.get(which).getFormat())) {
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    EasyPlexMainPlayer.setPlayerController(EasyPlexMainPlayer.this, MediaHelper.create(getPlaybackController().getMediaName(), items.get(which).getLanguage(),
                                    getPlaybackController().getQuality(),
                                    getPlaybackController().getMediaType(),
                                    getPlaybackController().getMediaCover(),
                                    String.valueOf(getPlaybackController().getVideoUrl()),
                                    String.valueOf(getPlaybackController().getEpisodeNumber()),
                                    String.valueOf(ViewUtils.computeTimeUpdate(EasyPlexMainPlayer.this, Uri.parse("file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.ssa"))),
                                    null, null, null, null, null, null, null,
                                    null, null,
                                    getPlaybackController().getMediaServer(), "srt",
                                    getPlaybackController().getMediaId(),
                                    getPlaybackController().getBackdropPath(),
                                    getPlaybackController().getExternalId(),
                                    getPlaybackController().getPosterPath(),
                                    getPlaybackController().getGenre(), null, 0.0f));
                            preparePlayback(EasyPlexMainPlayer.getCurrentMedia(EasyPlexMainPlayer.this));
                            getPlaybackController().setSubtitleActive(true);
                            getPlaybackController().setSelectedSubtitle(items.get(which).getLanguage());
                            }, 5000);
                        }
                        // The dialog closes right away. The download and the delayed reload
                        // continue without it.
                        dialog.dismiss();
                    });
                    builder.r();

                }

                @Override
                public void b(@NotNull mj.c_2 disposable) {
                }

                @Override
                public void onComplete() {

                }
            });

        }else {
            // Episode lookup, keyed by season id, media id and episode id.
            this.apiService.getEpisodeSubtitles(getPlaybackController().getSeasonId(), getPlaybackController().getMediaId(), getPlaybackController().getEpisodeId()).v(ck.a_2.b()).o(kj.b_2.c()).d(new k_2<List<SubtitleItem>>() {
                @SuppressLint({"ClickableViewAccessibility"})
                @Override
                public void a(@NotNull Throwable exception) {

                }

                @Override
                public void c(final List<SubtitleItem> strings) {
                    List<SubtitleItem> items = new ArrayList();
                    for (SubtitleItem sub : strings) {
                        // Uses SubtitleItem.equals to skip entries already collected. The rows
                        // added for an accepted entry can still make later duplicates match.
                        if (!items.contains(sub)) {
                            // Same acceptance rule as the media-type "0" branch: URL, format
                            // "srt", status "1" and subtitle id are all required.
                            if (sub.getDownloadUrl()!=null&& sub.getFormat()!=null && !sub.getFormat().isEmpty()&& Objects.equals(sub.getFormat(), "srt")&& sub.getStatus()!=null&& sub.getStatus().equals("1")&&sub.getSubtitleId()!=null){
                               String lang =sub.getLanguage();
                               String file_id =sub.getFileId();
                               String url =sub.getDownloadUrl();
                                String format =sub.getFileName();
                                items.add(new SubtitleItem(format,file_id,lang,url));
                                items.add(sub);
                            }
                        }
                    }

                    final String[] arraySrc = new String[items.size()];
                    for (int i = 0; i < items.size(); i++) {
                        arraySrc[i] = items.get(i).getLanguage();
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(EasyPlexMainPlayer.this, R.style.MyAlertDialogTheme);
                    builder.q(R.string.select_subs);
                    builder.b(true);
                    builder.setItems(arraySrc, (DialogInterface.OnClickListener) (dialog, which) -> {

                        String path = getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                        new SubtitleDownloader(path, zipFilePath -> {
                            Log.i("EasyPlexMainPlayer", "file download completed");
                            em.a_2 zipArchive = new em.a_2("subs.zip");
                            i_2 entry = zipArchive.s(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                            if (entry != null) {
                                zipArchive.A(entry);
                            } else {
                                // This branch always extracts to 1.srt, whatever the selected
                                // format.
                                new em.a_2(zipFilePath,null).o(items.get(which).getFileName(), String.valueOf(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                                Log.i("EasyPlexMainPlayer", "file unzip completed");
                            }
                        }).execute(items.get(which).getDownloadUrl());

                        Toast.makeText(EasyPlexMainPlayer.this, "The "+items.get(which).getLanguage()+getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                        // One reload path for every format, again after a fixed 5 second wait.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            EasyPlexMainPlayer.setPlayerController(EasyPlexMainPlayer.this, MediaHelper.create(getPlaybackController().getMediaName(),
                                    items.get(which).getLanguage(),
                                    getPlaybackController().getQuality(),
                                    getPlaybackController().getMediaType(),
                                    getPlaybackController().getMediaCover(),
                                    String.valueOf(getPlaybackController().getVideoUrl()),
                                    String.valueOf(getPlaybackController().getEpisodeNumber()),

                                    "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.srt",
                                    null, null, null, null, null, null, null,
                                    null, null,
                                    getPlaybackController().getMediaServer(), "srt",
                                    getPlaybackController().getMediaId(),
                                    getPlaybackController().getBackdropPath(),
                                    getPlaybackController().getExternalId(),
                                    getPlaybackController().getPosterPath(),
                                    getPlaybackController().getGenre(),
                                    getPlaybackController().getSeasonName(),
                                    getPlaybackController().getVoteAverage()));
                            // preparePlayback reads the controller set just above, so the two
                            // calls must stay in this order.
                            preparePlayback(getCurrentMedia(EasyPlexMainPlayer.this));
                            getPlaybackController().setSubtitleActive(true);
                            getPlaybackController().setSelectedSubtitle(items.get(which).getLanguage());
                        }, 5000);
                        dialog.dismiss();
                    });
                    builder.r();
                }

                @Override
                public void b(@NotNull mj.c_2 disposable) {
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }


    /**
     * Persists the autoplay choice under "autoplay_check". apply() writes to disk asynchronously,
     * so the toast can appear before the value is saved. prefsEditor must be assigned before this
     * callback fires.
     */
    @Override
    public void onAutoplayChanged(boolean isChecked) {
        if (isChecked) {
            prefsEditor.putBoolean("autoplay_check", true).apply();
            Toast.makeText(EasyPlexMainPlayer.this, getString(R.string.autoplay_on), Toast.LENGTH_SHORT).show();
        } else {
            prefsEditor.putBoolean("autoplay_check", false).apply();
            Toast.makeText(EasyPlexMainPlayer.this, getString(R.string.autoplay_off), Toast.LENGTH_SHORT).show();
        }
    }

}
