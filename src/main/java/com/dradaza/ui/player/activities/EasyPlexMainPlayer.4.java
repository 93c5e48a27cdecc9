package com.dradaza.ui.player.activities;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dradaza.R;
import com.dradaza.data.local.entity.Media;
import com.dradaza.util.SubtitleDownloadTask;
import com.startapp.sdk.adsbase.StartAppAd;
import de.MediaHelper;
import fg.PlaybackController;
import fg.PlayerListener;
import ie.MediaItem;
import ie.SubtitleItem;
import be.SeasonDetails;
import ke.HistoryRepository;
import lj.Observer;
import mm.FileHeader;
import em.ZipFile;
import im.ZipException;
import ck.Schedulers;
import kj.AndroidSchedulers;
import mj.Disposable;
import jh.ViewUtils;
import z9.AdManager;
import lg.EpisodeListHelper;
import rg.PlayerControls;
import sg.StreamResolver;
import wg.DownloadHelper;
import wf.MediaDetailsRepository;
import ug.PlayerCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.jetbrains.annotations.NotNull;

/**
 * Player activity that adds subtitle loading on top of the base player. Every path ends the same
 * way: a subtitle is fetched, kept under a fixed name in the app's external files directory, and
 * the current media is rebuilt through MediaHelper.F with that subtitle and handed back to the
 * player. Downloads and the later apply step run independently. The apply step is posted with a
 * fixed delay and never waits for the download callback.
 */
public class EasyPlexMainPlayer extends EasyPlexPlayerActivity implements PlayerCallback, PlayerListener, DialogInterface.OnDismissListener {
    public MediaDetailsRepository downloadManager;
    public HistoryRepository apiService;
    public EpisodeListHelper playbackHelper;
    public InterstitialAd interstitialAd;
    public MaxInterstitialAd maxInterstitialAd;
    public StartAppAd startAppAd;
    public DownloadHelper analytics;
    public BottomSheetBehavior bottomSheetBehavior;
    public CountDownTimer countDownTimer;
    public boolean autoPlayEnabled = false;
    public StreamResolver currentPlayer;
    public MediaHelper currentMedia;
    public PlaybackController playbackController;
    public AdManager adManager;
    public int adAttemptCount = 0;


    public PlayerControls playerControls;
    public String subtitleLanguage;

    /**
     * Observer for a list of SubtitleItem. It reads the preferred language from i each time a list
     * arrives, so it follows the stored preference at delivery time, not at subscription time.
     * Only a() shows the user anything.
     */
    private class SubsLoader implements Observer<List<SubtitleItem>> {
        private SubsLoader() {
        }

        @Override
        public void b(@NotNull Disposable d) {
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void c(List<SubtitleItem> t) {
            // Each matching item adds two entries: first a new SubtitleItem built from d(), b(),
            // a() and g(), then the original. The list size is therefore always even, and
            // list.get(0) is always the rebuilt copy of the first match. With two matches the list
            // holds four entries, and only the first is read later.
            List<SubtitleItem> list = new ArrayList<>();
            // "English" is used when no preference has been stored.
            String preferredLang = i.getString("subs_default_lang", "English");
            for (SubtitleItem item : t) {
                // Objects.equals with "srt" already rules out a null or empty e(), so only an
                // exact "srt" passes. f() must be exactly "1", and g() and c() must be non-null.
                if (item.g() != null && item.e() != null && !item.e().isEmpty() && Objects.equals(item.e(), "srt") && item.f() != null && item.f().equals("1") && item.c() != null) {
                    // a() is not part of the guard above, so an item that passes the guard with a
                    // null a() throws NullPointerException here.
                    if (item.a().equals(preferredLang)) {
                        String lang = item.a();
                        String url = item.b();
                        String encoding = item.g();
                        String id = item.d();
                        list.add(new SubtitleItem(id, url, lang, encoding));
                        list.add(item);
                    }
                }
            }
            // When no item matches, nothing is downloaded, nothing is scheduled and no message is
            // shown.
            if (!list.isEmpty()) {
                // The archive always goes to the same path. Environment.getDataDirectory() gives
                // "/data", so the file is <external files dir>/data/subs.zip, and every later
                // download writes to that same file.
                SubtitleDownloadTask dofttask = new SubtitleDownloadTask(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", file -> onZipDownloaded(list, file));
                // The download source is g() of the first list entry, which is the rebuilt copy.
                dofttask.execute(list.get(0).g());
                getPlayerListener(EasyPlexMainPlayer.this).O(true);
                // Fixed 3000 ms wait, counted from when the download is queued. If the download
                // and the unpacking take longer, the player is pointed at whatever 1.srt exists at
                // that moment, or at no file.
                new Handler(Looper.getMainLooper()).postDelayed(() -> applyDownloadedSubtitle(list), 3000L);
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void a(@NotNull Throwable e) {
            Toast.makeText(EasyPlexMainPlayer.this, "No Substitles Found for this media", Toast.LENGTH_SHORT).show();
        }


        /**
         * Runs when the download finishes. The first ZipFile is built on the relative name
         * "subs.zip", and s() is called with the full path. A non-null header sends the call to
         * A(), and nothing is written as 1.srt in that case. Only when s() returns null is the
         * downloaded file opened, with d() of the first list entry and the name "1.srt" passed to
         * o().
         */
        private void onZipDownloaded(List<SubtitleItem> list, File file) throws IOException {
            Log.i("EasyPlexMainPlayer", "file download completed");
            ZipFile zipFile = new ZipFile("subs.zip");
            FileHeader fileHeader = zipFile.s(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
            if (Objects.nonNull(fileHeader)) {
                zipFile.A(fileHeader);
            } else {
                ZipFile zipfile = new ZipFile(file, null);
                // The target name "1.srt" must stay in step with the fixed URL in
                // applyDownloadedSubtitle. Renaming one without the other leaves the player
                // pointing at a file that is never written.
                zipfile.o(list.get(0).d(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
                Log.i("EasyPlexMainPlayer", "file unzip completed");
            }
        }

        private void applyDownloadedSubtitle(List<SubtitleItem> list) {
            String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.srt";
            // The language comes from the rebuilt copy of the first match, so it always equals the
            // preferred language.
            String lang = list.get(0).a();
            // MediaHelper.F takes its arguments by position, so their order matters. Everything is
            // copied from i0() except the language and the subtitle URI, which is the file URL
            // passed through ViewUtils.u. The subtitle type is always "srt". This loader passes
            // null and 0 as the last two arguments, while SubsLoader2 passes i0().l() and
            // i0().N().
            setPlayerController(EasyPlexMainPlayer.this, MediaHelper.F(i0().C(), lang, i0().v(), i0().t(), i0().d(), String.valueOf(i0().getVideoUrl()),
                    String.valueOf(i0().y()), String.valueOf(ViewUtils.u(EasyPlexMainPlayer.this, Uri.parse(url))), null, null, null, null,
                    null, null, null, null,
                    null, i0().r(), "srt", i0().L(), i0().B(), i0().e(), i0().u(), i0().m(), null, 0));
            // preparePlayback reads the media that setPlayerController has just stored, so these
            // two calls must stay in this order.
            preparePlayback(getCurrentMedia(EasyPlexMainPlayer.this));
            i0().A(true);
            i0().G(lang);
        }
    }

    /**
     * Same filtering as SubsLoader, with four differences: the language is fixed when the loader
     * is built, a() is empty, the apply step waits 5000 ms, and an item already in the list is
     * skipped. contains() relies on SubtitleItem.equals. Because the list also holds the original
     * items, an item equal to one already added is dropped.
     */
    private class SubsLoader2 implements Observer<List<SubtitleItem>> {
        private final String preferredLang;

        private SubsLoader2(String preferredLang) {
            this.preferredLang = preferredLang;
        }

        @Override
        public void b(@NotNull Disposable d) {
        }

        @Override
        public void onComplete() {
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void a(@NotNull Throwable e) {
        }

        @Override
        public void c(List<SubtitleItem> t) {
            List<SubtitleItem> list = new ArrayList<>();
            for (SubtitleItem item : t) {
                if (!list.contains(item) && item.g() != null && item.e() != null && !item.e().isEmpty() && Objects.equals(item.e(), "srt") && item.f() != null && item.f().equals("1") && item.c() != null) {
                    if (item.a().equals(preferredLang)) {
                        String lang = item.a();
                        String url = item.b();
                        String encoding = item.g();
                        String id = item.d();
                        list.add(new SubtitleItem(id, url, lang, encoding));
                        list.add(item);
                    }
                }
            }
            if (!list.isEmpty()) {
                SubtitleDownloadTask dofttask = new SubtitleDownloadTask(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", file -> onZipDownloaded(list, file));
                dofttask.execute(list.get(0).g());
                getPlayerListener(EasyPlexMainPlayer.this).O(true);
                // The wait is 5000 ms here against 3000 ms in SubsLoader. In both cases it is not
                // tied to the download finishing.
                new Handler(Looper.getMainLooper()).postDelayed(() -> applyDownloadedSubtitle(list), 5000L);
            }
        }

        private void onZipDownloaded(List<SubtitleItem> list, File file) throws IOException {
            Log.i("EasyPlexMainPlayer", "file download completed");
            ZipFile zipFile = new ZipFile("subs.zip");
            FileHeader fileHeader = zipFile.s(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
            if (Objects.nonNull(fileHeader)) {
                zipFile.A(fileHeader);
            } else {
                ZipFile zipfile = new ZipFile(file, null);
                zipfile.o(list.get(0).d(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
                Log.i("EasyPlexMainPlayer", "file unzip completed");
            }
        }

        /**
         * Apply step for SubsLoader2. It uses the same fixed 1.srt URL, which must match the name
         * passed to o() in onZipDownloaded.
         */
        private void applyDownloadedSubtitle(List<SubtitleItem> list) {
            String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.srt";
            String lang = list.get(0).a();
            // Unlike SubsLoader, the raw file URL is passed without ViewUtils.u, and the last two
            // arguments come from i0().l() and i0().N().
            setPlayerController(EasyPlexMainPlayer.this, MediaHelper.F(i0().C(), lang, i0().v(), i0().t(), i0().d(), String.valueOf(i0().getVideoUrl()),
                    String.valueOf(i0().y()), url, null, null, null, null, null, null, null, null, null, i0().r(),
                    "srt", i0().L(), i0().B(), i0().e(), i0().u(), i0().m(), i0().l(), i0().N()));
            preparePlayback(getCurrentMedia(EasyPlexMainPlayer.this));
            i0().A(true);
            i0().G(lang);
        }
    }

    // Loads the subtitle in the preferred language, either from the "Opensubs" provider or from the media's own subtitle list.
    public final void loadSubtitles2() {
        // "English" is used twice: as the default for the stored preference, and as the language
        // label given to F and G on the fallback branches that skip the download, whatever the
        // item's own a() says.
        final String voice = "English";
        // Nothing is loaded unless O() returns 1.
        if (AppSettings.b().O() == 1) {
            // Read once per call and captured by the observers below, so a preference change after
            // this point does not affect this load. The SubsLoader branch ignores this value
            // because SubsLoader reads the preference itself.
            String language2 = i.getString("subs_default_lang", voice);
            // The setting must match this literal exactly. Any other value uses the media's own
            // subtitle list.
            if (AppSettings.b().Z().equals("Opensubs")) {
                // i0().t() equal to "0" goes to c0 with SubsLoader. Any other value goes to J with
                // SubsLoader2(language2).
                if ("0".equals(i0().t())) {
                    apiService.c0(i0().L())
                            .v(Schedulers.b())
                            .o(AndroidSchedulers.c())
                            .d(new SubsLoader());
                } else {
                    apiService.J(i0().i(), i0().L(), i0().a())
                            .v(Schedulers.b())
                            .o(AndroidSchedulers.c())
                            .d(new SubsLoader2(language2));
                }
            } else {

                // Only "0", "1" and "anime" load anything. Any other type returns without a
                // request.
                String type = i0().t();
                if ("0".equals(type)) {
                    apiService.X(i0().C(), AppSettings.b().v())
                            .v(Schedulers.b())
                            .o(AndroidSchedulers.c())
                            .d(new Observer<Media>() {

                                @Override
                                public void c(@NotNull Media t) {
                                    // The loop does not stop at the first match, and every element
                                    // starts its own round: either a download plus a delayed
                                    // apply, or an immediate controller change. Three elements
                                    // mean three downloads to the same subs.zip and three apply
                                    // steps about 4 s later, all reading the same fixed file.
                                    if (t.M() != null && !t.M().isEmpty()) {
                                        // Despite its name, this is the whole subtitle list. Its
                                        // first element is what the non-matching branch uses.
                                        List<MediaItem> encoding = t.M();
                                        for (MediaItem subtitleItem : t.M())
                                            if (language2.equals(subtitleItem.a())) {
                                                // The match only decides the branch. The download
                                                // always uses the list's first element, not the item
                                                // that matched. findFirst on a non-empty list always
                                                // holds a value, but it throws NullPointerException
                                                // if that first element is null.
                                                Optional<MediaItem> optional = t.M().stream().findFirst();
                                                // When d() is 1, b() is handed to
                                                // SubtitleDownloadTask and the subtitle is applied
                                                // after a delay. Any other value parses b() as the
                                                // subtitle URI straight away.
                                                if (Objects.requireNonNull(optional.get()).d() == 1) {

                                                    // Same fixed subs.zip path as the loaders above, so
                                                    // rounds started by different loop items write to
                                                    // the same file.
                                                    SubtitleDownloadTask dofttask = new SubtitleDownloadTask(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", file -> onSubsZipDownloaded(optional, file));
                                                    dofttask.execute(Objects.requireNonNull(optional.get()).b());
                                                    // The message names the current loop item, which may
                                                    // differ from the first element that is actually
                                                    // downloaded.
                                                    Toast.makeText(EasyPlexMainPlayer.this, "The " + subtitleItem.a() + getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                                                    getPlayerListener(EasyPlexMainPlayer.this).O(true);
                                                    // Fixed 4000 ms wait, independent of the download.
                                                    new Handler(Looper.getMainLooper()).postDelayed(() -> applySubtitleFromOptional(optional, subtitleItem), 4000L);
                                                } else {
                                                    // No download on this branch: b() of the first
                                                    // element is parsed as a URI and passed through
                                                    // ViewUtils.u. F gets the matching item's language,
                                                    // while G below gets the first element's.
                                                    setPlayerController(EasyPlexMainPlayer.this, MediaHelper.F(i0().C(), subtitleItem.a(), i0().v(), i0().t(), i0().d(),
                                                            String.valueOf(i0().getVideoUrl()), String.valueOf(i0().y()), String.valueOf(ViewUtils.u(EasyPlexMainPlayer.this, Uri.parse(Objects.requireNonNull(optional.get()).b()))),
                                                            null, null, null, null, null, null, null,
                                                            null, i0().x(), i0().r(), "srt", i0().L(), i0().B(), i0().e(), i0().u(), i0().m(), null, i0().N()));
                                                    preparePlayback(getCurrentMedia(EasyPlexMainPlayer.this));
                                                    i0().A(true);
                                                    getPlayerListener(EasyPlexMainPlayer.this).O(true);
                                                    i0().G(Objects.requireNonNull(optional.get()).a());
                                                }
                                            } else {
                                                // A non-matching item still acts, using the first
                                                // element of the list. So a list without the
                                                // preferred language still loads its first subtitle.
                                                if (Objects.requireNonNull(encoding.get(0)).d() == 1) {
                                                    SubtitleDownloadTask dofttask = new SubtitleDownloadTask(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", file -> onSubsZipDownloadedList(encoding, file));
                                                    dofttask.execute(encoding.get(0).b());
                                                    Toast.makeText(EasyPlexMainPlayer.this, "The " + subtitleItem.a() + getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                                                    getPlayerListener(EasyPlexMainPlayer.this).O(true);
                                                    new Handler(Looper.getMainLooper()).postDelayed(() -> applySubtitleFromList(encoding, subtitleItem), 4000L);
                                                } else {
                                                    // The label here is "English" from voice, not the
                                                    // item's own language.
                                                    setPlayerController(EasyPlexMainPlayer.this, MediaHelper.F(i0().C(), voice, i0().v(), i0().t(), i0().d(),
                                                            String.valueOf(i0().getVideoUrl()), String.valueOf(i0().y()), String.valueOf(ViewUtils.u(EasyPlexMainPlayer.this, Uri.parse(encoding.get(0).b()))),
                                                            null, null, null, null, null, null, null,
                                                            null, i0().x(), i0().r(), "srt", i0().L(), i0().B(), i0().e(), i0().u(), i0().m(), null, i0().N()));
                                                    preparePlayback(getCurrentMedia(EasyPlexMainPlayer.this));
                                                    i0().A(true);
                                                    getPlayerListener(EasyPlexMainPlayer.this).O(true);
                                                    i0().G(voice);
                                                }
                                            }
                                    }
                                }

                                @Override
                                public void a(@NotNull Throwable e) {
                                }

                                @Override
                                public void b(@NotNull Disposable d) {
                                }

                                @Override
                                public void onComplete() {
                                }

                                // The output name comes from c() of the first element: "vtt",
                                // "ass" or "srt". Any other value, including null or empty, shows
                                // cannot_load_subs and writes nothing. As in SubsLoader, a
                                // non-null header from s() sends the call to A() and skips every
                                // branch below.
                                private void onSubsZipDownloaded(Optional<MediaItem> optional, File file) throws IOException {
                                    Log.i("TAG", "file download completed");
                                    ZipFile zipFile = new ZipFile("subs.zip");
                                    FileHeader fileHeader = zipFile.s(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                    if (Objects.nonNull(fileHeader)) {
                                        zipFile.A(fileHeader);
                                    } else if (Objects.requireNonNull((MediaItem) optional.get()).c() != null && !Objects.requireNonNull((MediaItem) (optional).get()).c().isEmpty() && Objects.requireNonNull((MediaItem) optional.get()).c().equals("vtt")) {
                                        // Headers are listed from the archive at the fixed path,
                                        // but each entry name is passed to a ZipFile built on
                                        // file. The two must be the same archive for the names
                                        // from j() to match. Every entry is given the same target
                                        // name.
                                        ZipFile zipFile2 = new ZipFile(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                        zipFile2.t().forEach(fileHeader2 -> {
                                            try {
                                                ZipFile zipfile = new ZipFile(file, null);
                                                zipfile.o(fileHeader2.j(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.vtt");
                                            } catch (ZipException e) {
                                                // A ZipException on one entry is printed and the
                                                // loop moves on to the next. The completion message
                                                // is logged for every entry either way.
                                                e.printStackTrace();
                                            }
                                            Log.i("TAG", "file unzip completed");
                                        });
                                    } else if (Objects.requireNonNull((MediaItem) optional.get()).c() != null && !Objects.requireNonNull((MediaItem) (optional).get()).c().isEmpty() && Objects.requireNonNull((MediaItem) optional.get()).c().equals("ass")) {

                                        ZipFile zipFile2 = new ZipFile(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                        zipFile2.t().forEach(fileHeader2 -> {
                                            try {
                                                ZipFile zipfile = new ZipFile(file, null);
                                                zipfile.o(fileHeader2.j(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.ass");
                                            } catch (ZipException e) {
                                                e.printStackTrace();
                                            }
                                            Log.i("TAG", "file unzip completed");
                                        });
                                    } else if (Objects.requireNonNull((MediaItem) optional.get()).c() != null && !Objects.requireNonNull((MediaItem) (optional).get()).c().isEmpty() && Objects.requireNonNull((MediaItem) optional.get()).c().equals("srt")) {
                                        ZipFile zipFile2 = new ZipFile(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                        zipFile2.t().forEach(fileHeader2 -> {
                                            try {
                                                ZipFile zipfile = new ZipFile(file, null);
                                                zipfile.o(fileHeader2.j(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
                                            } catch (ZipException e) {
                                                e.printStackTrace();
                                            }
                                            Log.i("TAG", "file unzip completed");
                                        });
                                    } else {
                                        Toast.makeText(EasyPlexMainPlayer.this, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
                                    }
                                }

                                // Must run after the file is written, because it only picks the
                                // URL by c() and rebuilds the media. Any c() other than "ass" or
                                // "vtt", including null, falls back to 1.srt, whereas the download
                                // handler writes nothing in that case. The type given to F is
                                // "srt" for every format.
                                private void applySubtitleFromOptional(Optional<MediaItem> optional, MediaItem subtitleItem) {

                                    if (Objects.requireNonNull((MediaItem) optional.get()).c() != null && !Objects.requireNonNull((MediaItem) optional.get()).c().isEmpty() && Objects.requireNonNull((MediaItem) optional.get()).c().equals("ass")) {
                                        String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.ass";
                                        setVideoUrl(EasyPlexMainPlayer.this, url);
                                    } else if (Objects.requireNonNull((MediaItem) optional.get()).c() != null && !Objects.requireNonNull((MediaItem) optional.get()).c().isEmpty() && Objects.requireNonNull((MediaItem) optional.get()).c().equals("vtt")) {
                                        String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.vtt";
                                        setVideoUrl(EasyPlexMainPlayer.this, url);
                                    } else {
                                        String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.srt";
                                        setVideoUrl(EasyPlexMainPlayer.this, url);
                                    }

                                    // setVideoUrl above must run first, because the subtitle URI
                                    // here is read back through getVideoUrl2.
                                    setPlayerController(EasyPlexMainPlayer.this, MediaHelper.F(i0().C(), subtitleItem.a(), i0().v(), i0().t(), i0().d(), String.valueOf(i0().getVideoUrl()),
                                            String.valueOf(i0().y()), String.valueOf(ViewUtils.u(EasyPlexMainPlayer.this, Uri.parse(getVideoUrl2(EasyPlexMainPlayer.this)))), null, null, null, null, null, null, null,
                                            null, i0().x(), i0().r(), "srt", i0().L(), i0().B(), i0().e(), i0().u(), i0().m(), null, i0().N()));
                                    preparePlayback(getCurrentMedia(EasyPlexMainPlayer.this));
                                    i0().A(true);
                                    getPlayerListener(EasyPlexMainPlayer.this).O(true);
                                    // G gets the first element's language, while F above was given
                                    // the matching item's.
                                    i0().G(Objects.requireNonNull(optional.get()).a());
                                }

                                // List version of onSubsZipDownloaded. The format comes from c()
                                // of the list's first element, with the same rules for s(), A()
                                // and unknown formats.
                                private void onSubsZipDownloadedList(List<MediaItem> list, File file) throws IOException {
                                    Log.i("TAG", "file download completed");
                                    ZipFile zipFile = new ZipFile("subs.zip");
                                    FileHeader fileHeader = zipFile.s(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                    if (Objects.nonNull(fileHeader)) {
                                        zipFile.A(fileHeader);
                                    } else {
                                        if (((MediaItem) list.get(0)).c() != null && !((MediaItem) list.get(0)).c().isEmpty() && ((MediaItem) list.get(0)).c().equals("vtt")) {
                                            ZipFile zipFile2 = new ZipFile(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                            zipFile2.t().forEach(fileHeader2 -> {
                                                try {
                                                    ZipFile zipfile = new ZipFile(file, null);
                                                    zipfile.o(fileHeader2.j(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.vtt");
                                                } catch (ZipException e) {
                                                    e.printStackTrace();
                                                }
                                                Log.i("TAG", "file unzip completed");
                                            });
                                        } else if (((MediaItem) list.get(0)).c() != null && !((MediaItem) list.get(0)).c().isEmpty() && ((MediaItem) list.get(0)).c().equals("ass")) {
                                            ZipFile zipFile2 = new ZipFile(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                            zipFile2.t().forEach(fileHeader2 -> {
                                                try {
                                                    ZipFile zipfile = new ZipFile(file, null);
                                                    zipfile.o(fileHeader2.j(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.ass");
                                                } catch (ZipException e) {
                                                    e.printStackTrace();
                                                }
                                                Log.i("TAG", "file unzip completed");
                                            });
                                        } else if (((MediaItem) list.get(0)).c() != null && !((MediaItem) list.get(0)).c().isEmpty() && ((MediaItem) list.get(0)).c().equals("srt")) {
                                            ZipFile zipFile2 = new ZipFile(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                            zipFile2.t().forEach(fileHeader2 -> {
                                                try {
                                                    ZipFile zipfile = new ZipFile(file, null);
                                                    zipfile.o(fileHeader2.j(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
                                                } catch (ZipException e) {
                                                    e.printStackTrace();
                                                }
                                                Log.i("TAG", "file unzip completed");
                                            });
                                        } else {
                                            Toast.makeText(EasyPlexMainPlayer.this, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }

                                // Same as applySubtitleFromOptional, but it reads the first
                                // element of the list. The language for F comes from the loop
                                // item, and the language for G from the first element.
                                private void applySubtitleFromList(List<MediaItem> list, MediaItem subtitleItem) {

                                    if (Objects.requireNonNull((MediaItem) list.get(0)).c() != null && !((MediaItem) list.get(0)).c().isEmpty() && ((MediaItem) list.get(0)).c().equals("ass")) {
                                        String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.ass";
                                        setVideoUrl(EasyPlexMainPlayer.this, url);
                                    } else if (Objects.requireNonNull((MediaItem) list.get(0)).c() != null && !((MediaItem) list.get(0)).c().isEmpty() && ((MediaItem) list.get(0)).c().equals("vtt")) {
                                        String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.vtt";
                                        setVideoUrl(EasyPlexMainPlayer.this, url);
                                    } else {
                                        String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.srt";
                                        setVideoUrl(EasyPlexMainPlayer.this, url);
                                    }

                                    setPlayerController(EasyPlexMainPlayer.this, MediaHelper.F(i0().C(), subtitleItem.a(), i0().v(), i0().t(), i0().d(), String.valueOf(i0().getVideoUrl()),
                                            String.valueOf(i0().y()), String.valueOf(ViewUtils.u(EasyPlexMainPlayer.this, Uri.parse(getVideoUrl2(EasyPlexMainPlayer.this)))), null, null, null, null, null, null, null,
                                            null, i0().x(), i0().r(), "srt", i0().L(), i0().B(), i0().e(), i0().u(), i0().m(), null, i0().N()));
                                    preparePlayback(getCurrentMedia(EasyPlexMainPlayer.this));
                                    i0().A(true);
                                    getPlayerListener(EasyPlexMainPlayer.this).O(true);
                                    i0().G(Objects.requireNonNull(list.get(0)).a());
                                }

                            });
                } else if ("1".equals(type)) {
                    // For "1" the request goes through K with P(), and t() of the returned
                    // SeasonDetails is used as the list. A null or empty list loads nothing.
                    apiService.K(i0().P(), AppSettings.b().v())
                            .v(Schedulers.b())
                            .o(AndroidSchedulers.c())
                            .d(new Observer<SeasonDetails>() {
                                @Override
                                public void c(@NotNull SeasonDetails t) {
                                    List<MediaItem> list2 = t.t();
                                    if (list2 != null && !list2.isEmpty()) {
                                        for (MediaItem subtitleItem : list2)
                                            if (language2.equals(subtitleItem.a())) {
                                                // Same per-element behaviour as the "0" branch. Here
                                                // the apply steps take the language from the first
                                                // element for both F and G.
                                                Optional<MediaItem> optional = list2.stream().findFirst();
                                                if (Objects.requireNonNull(optional.get()).d() == 1) {
                                                    SubtitleDownloadTask dofttask = new SubtitleDownloadTask(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", file -> onSubsZipDownloaded(optional, file));
                                                    dofttask.execute(Objects.requireNonNull(optional.get()).b());
                                                    Toast.makeText(EasyPlexMainPlayer.this, "The " + subtitleItem.a() + getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                                                    getPlayerListener(EasyPlexMainPlayer.this).O(true);
                                                    new Handler(Looper.getMainLooper()).postDelayed(() -> applySubtitleFromOptional(optional), 4000L);
                                                } else {
                                                    // Nothing is downloaded on this branch, so the fixed
                                                    // 1.srt path points at whatever an earlier load left
                                                    // there, or at no file at all.
                                                    String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.srt";
                                                    String lang = Objects.requireNonNull(optional.get()).a();
                                                    // Passes the plain file URL without ViewUtils.u. It
                                                    // gives null where the "0" branch gives i0().x(),
                                                    // and i0().l() where that branch gives null.
                                                    setPlayerController(EasyPlexMainPlayer.this, MediaHelper.F(i0().C(), lang, i0().v(), i0().t(), i0().d(),
                                                            String.valueOf(i0().getVideoUrl()), String.valueOf(i0().y()), url, null, null, null, null, null, null,
                                                            null, null, null, i0().r(), "srt", i0().L(), i0().B(), i0().e(), i0().u(), i0().m(), i0().l(), i0().N()));
                                                    preparePlayback(getCurrentMedia(EasyPlexMainPlayer.this));
                                                    i0().A(true);
                                                    i0().G(lang);
                                                }
                                            } else {
                                                if (Objects.requireNonNull(list2.get(0)).d() == 1) {
                                                    SubtitleDownloadTask dofttask = new SubtitleDownloadTask(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", file -> onSubsZipDownloadedList(list2, file));
                                                    dofttask.execute(list2.get(0).b());
                                                    Toast.makeText(EasyPlexMainPlayer.this, "The " + subtitleItem.a() + getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                                                    getPlayerListener(EasyPlexMainPlayer.this).O(true);
                                                    new Handler(Looper.getMainLooper()).postDelayed(() -> applySubtitleFromList(list2), 4000L);
                                                } else {
                                                    // Same fallback as the "0" branch: the "English"
                                                    // label, with b() of the first element as the URI.
                                                    setPlayerController(EasyPlexMainPlayer.this, MediaHelper.F(i0().C(), voice, i0().v(), i0().t(), i0().d(),
                                                            String.valueOf(i0().getVideoUrl()), String.valueOf(i0().y()), String.valueOf(ViewUtils.u(EasyPlexMainPlayer.this, Uri.parse(list2.get(0).b()))),
                                                            null, null, null, null, null, null, null,
                                                            null, i0().x(), i0().r(), "srt", i0().L(), i0().B(), i0().e(), i0().u(), i0().m(), null, i0().N()));
                                                    preparePlayback(getCurrentMedia(EasyPlexMainPlayer.this));
                                                    i0().A(true);
                                                    getPlayerListener(EasyPlexMainPlayer.this).O(true);
                                                    i0().G(voice);
                                                }
                                            }

                                    }
                                }

                                @Override
                                public void a(@NotNull Throwable e) {
                                }

                                @Override
                                public void b(@NotNull Disposable d) {
                                }

                                @Override
                                public void onComplete() {
                                }

                                private void onSubsZipDownloaded(Optional<MediaItem> optional, File file) throws IOException {
                                    Log.i("TAG", "file download completed");
                                    ZipFile zipFile = new ZipFile("subs.zip");
                                    FileHeader fileHeader = zipFile.s(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                    if (Objects.nonNull(fileHeader)) {
                                        zipFile.A(fileHeader);
                                    } else if (Objects.requireNonNull((MediaItem) optional.get()).c() != null && !Objects.requireNonNull((MediaItem) (optional).get()).c().isEmpty() && Objects.requireNonNull((MediaItem) optional.get()).c().equals("vtt")) {
                                        ZipFile zipFile2 = new ZipFile(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                        zipFile2.t().forEach(fileHeader2 -> {
                                            try {
                                                ZipFile zipfile = new ZipFile(file, null);
                                                zipfile.o(fileHeader2.j(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.vtt");
                                            } catch (ZipException e) {
                                                e.printStackTrace();
                                            }
                                            Log.i("TAG", "file unzip completed");
                                        });
                                    } else if (Objects.requireNonNull((MediaItem) optional.get()).c() != null && !Objects.requireNonNull((MediaItem) optional.get()).c().isEmpty() && Objects.requireNonNull((MediaItem) optional.get()).c().equals("ass")) {

                                        ZipFile zipFile2 = new ZipFile(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                        zipFile2.t().forEach(fileHeader2 -> {
                                            try {
                                                ZipFile zipfile = new ZipFile(file, null);
                                                zipfile.o(fileHeader2.j(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.ass");
                                            } catch (ZipException e) {
                                                e.printStackTrace();
                                            }
                                            Log.i("TAG", "file unzip completed");
                                        });
                                    } else if (Objects.requireNonNull((MediaItem) optional.get()).c() != null && !Objects.requireNonNull((MediaItem) optional.get()).c().isEmpty() && Objects.requireNonNull((MediaItem) optional.get()).c().equals("srt")) {
                                        ZipFile zipFile2 = new ZipFile(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                        zipFile2.t().forEach(fileHeader2 -> {
                                            try {
                                                ZipFile zipfile = new ZipFile(file, null);
                                                zipfile.o(fileHeader2.j(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
                                            } catch (ZipException e) {
                                                e.printStackTrace();
                                            }
                                            Log.i("TAG", "file unzip completed");
                                        });
                                    } else {
                                        Toast.makeText(EasyPlexMainPlayer.this, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
                                    }
                                }

                                // Unlike the "0" branch version, F gets null where that version
                                // passes i0().x(), and i0().l() where it passes null. The language
                                // is the first element's.
                                private void applySubtitleFromOptional(Optional<MediaItem> optional) {

                                    if (Objects.requireNonNull((MediaItem) optional.get()).c() != null && !Objects.requireNonNull((MediaItem) optional.get()).c().isEmpty() && Objects.requireNonNull((MediaItem) optional.get()).c().equals("ass")) {
                                        String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.ass";
                                        setVideoUrl(EasyPlexMainPlayer.this, url);
                                    } else if (Objects.requireNonNull((MediaItem) optional.get()).c() != null && !Objects.requireNonNull((MediaItem) optional.get()).c().isEmpty() && Objects.requireNonNull((MediaItem) optional.get()).c().equals("vtt")) {
                                        String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.vtt";
                                        setVideoUrl(EasyPlexMainPlayer.this, url);
                                    } else {
                                        String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.srt";
                                        setVideoUrl(EasyPlexMainPlayer.this, url);
                                    }

                                    String lang = Objects.requireNonNull(optional.get()).a();
                                    setPlayerController(EasyPlexMainPlayer.this, MediaHelper.F(i0().C(), lang, i0().v(), i0().t(), i0().d(), String.valueOf(i0().getVideoUrl()),
                                            String.valueOf(i0().y()), String.valueOf(ViewUtils.u(EasyPlexMainPlayer.this, Uri.parse(getVideoUrl2(EasyPlexMainPlayer.this)))), null, null, null, null, null, null, null,
                                            null, null, i0().r(), "srt", i0().L(), i0().B(), i0().e(), i0().u(), i0().m(), i0().l(), i0().N()));
                                    preparePlayback(getCurrentMedia(EasyPlexMainPlayer.this));
                                    i0().A(true);
                                    i0().G(lang);
                                }

                                private void onSubsZipDownloadedList(List<MediaItem> list, File file) throws IOException {
                                    Log.i("TAG", "file download completed");
                                    ZipFile zipFile = new ZipFile("subs.zip");
                                    FileHeader fileHeader = zipFile.s(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                    if (Objects.nonNull(fileHeader)) {
                                        zipFile.A(fileHeader);
                                    } else {
                                        if (((MediaItem) list.get(0)).c() != null && !Objects.requireNonNull((MediaItem) list.get(0)).c().isEmpty() && Objects.requireNonNull((MediaItem) list.get(0)).c().equals("vtt")) {

                                            ZipFile zipFile2 = new ZipFile(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                            zipFile2.t().forEach(fileHeader2 -> {
                                                try {
                                                    ZipFile zipfile = new ZipFile(file, null);
                                                    zipfile.o(fileHeader2.j(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.vtt");
                                                } catch (ZipException e) {
                                                    e.printStackTrace();
                                                }
                                                Log.i("TAG", "file unzip completed");
                                            });
                                        } else if (((MediaItem) list.get(0)).c() != null && !Objects.requireNonNull((MediaItem) list.get(0)).c().isEmpty() && Objects.requireNonNull((MediaItem) list.get(0)).c().equals("ass")) {
                                            ZipFile zipFile2 = new ZipFile(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                            zipFile2.t().forEach(fileHeader2 -> {
                                                try {
                                                    ZipFile zipfile = new ZipFile(file, null);
                                                    zipfile.o(fileHeader2.j(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.ass");
                                                } catch (ZipException e) {
                                                    e.printStackTrace();
                                                }
                                                Log.i("TAG", "file unzip completed");
                                            });
                                        } else if (((MediaItem) list.get(0)).c() != null && !Objects.requireNonNull((MediaItem) list.get(0)).c().isEmpty() && Objects.requireNonNull((MediaItem) list.get(0)).c().equals("srt")) {
                                            ZipFile zipFile2 = new ZipFile(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                            zipFile2.t().forEach(fileHeader2 -> {
                                                try {
                                                    ZipFile zipfile = new ZipFile(file, null);
                                                    zipfile.o(fileHeader2.j(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");

                                                } catch (ZipException e) {
                                                    e.printStackTrace();
                                                }
                                                Log.i("TAG", "file unzip completed");
                                            });
                                        } else {
                                            Toast.makeText(EasyPlexMainPlayer.this, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
                                        }

                                    }
                                }

                                private void applySubtitleFromList(List<MediaItem> list) {
                                    if (Objects.requireNonNull((MediaItem) list.get(0)).c() != null && !Objects.requireNonNull((MediaItem) list.get(0)).c().isEmpty() && Objects.requireNonNull((MediaItem) list.get(0)).c().equals("ass")) {
                                        String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.ass";
                                        setVideoUrl(EasyPlexMainPlayer.this, url);
                                    } else if (Objects.requireNonNull((MediaItem) list.get(0)).c() != null && !Objects.requireNonNull((MediaItem) list.get(0)).c().isEmpty() && Objects.requireNonNull((MediaItem) list.get(0)).c().equals("vtt")) {
                                        String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.vtt";
                                        setVideoUrl(EasyPlexMainPlayer.this, url);
                                    } else {
                                        String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.srt";
                                        setVideoUrl(EasyPlexMainPlayer.this, url);
                                    }
                                    String lang = Objects.requireNonNull(list.get(0)).a();
                                    setPlayerController(EasyPlexMainPlayer.this, MediaHelper.F(i0().C(), lang, i0().v(), i0().t(), i0().d(), String.valueOf(i0().getVideoUrl()),
                                            String.valueOf(i0().y()), String.valueOf(ViewUtils.u(EasyPlexMainPlayer.this, Uri.parse(getVideoUrl2(EasyPlexMainPlayer.this)))), null, null, null, null, null, null, null,
                                            null, null, i0().r(), "srt", i0().L(), i0().B(), i0().e(), i0().u(), i0().m(), i0().l(), i0().N()));
                                    preparePlayback(getCurrentMedia(EasyPlexMainPlayer.this));
                                    i0().A(true);
                                    i0().G(lang);
                                }

                            });
                } else if ("anime".equals(type)) {
                    // "anime" uses L instead of K. From here on, the handling matches the "1"
                    // branch step for step, including the 4000 ms waits and the fixed file names.
                    apiService.L(i0().P(), AppSettings.b().v())
                            .v(Schedulers.b())
                            .o(AndroidSchedulers.c())
                            .d(new Observer<SeasonDetails>() {

                                @Override
                                public void c(@NotNull SeasonDetails t) {
                                    List<MediaItem> list2 = t.t();
                                    if (list2 != null && !list2.isEmpty()) {
                                        for (MediaItem subtitleItem : list2) {
                                            if (language2.equals(subtitleItem.a())) {
                                                Optional<MediaItem> optional = list2.stream().findFirst();
                                                if (Objects.requireNonNull(optional.get()).d() == 1) {
                                                    SubtitleDownloadTask dofttask = new SubtitleDownloadTask(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", file -> onSubsZipDownloaded(optional, file));
                                                    dofttask.execute(Objects.requireNonNull(optional.get()).b());
                                                    Toast.makeText(EasyPlexMainPlayer.this, "The " + subtitleItem.a() + getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                                                    getPlayerListener(EasyPlexMainPlayer.this).O(true);
                                                    new Handler(Looper.getMainLooper()).postDelayed(() -> applySubtitleFromOptional(optional), 4000L);
                                                } else {
                                                    String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.srt";
                                                    String lang = Objects.requireNonNull(optional.get()).a();
                                                    setPlayerController(EasyPlexMainPlayer.this, MediaHelper.F(i0().C(), lang, i0().v(), i0().t(), i0().d(),
                                                            String.valueOf(i0().getVideoUrl()), String.valueOf(i0().y()), url, null, null, null, null, null, null,
                                                            null, null, null, i0().r(), "srt", i0().L(), i0().B(), i0().e(), i0().u(), i0().m(), i0().l(), i0().N()));
                                                    preparePlayback(getCurrentMedia(EasyPlexMainPlayer.this));
                                                    i0().A(true);
                                                    i0().G(lang);
                                                }
                                            } else {
                                                if (Objects.requireNonNull(list2.get(0)).d() == 1) {
                                                    SubtitleDownloadTask dofttask = new SubtitleDownloadTask(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", file -> onSubsZipDownloadedList(list2, file));
                                                    dofttask.execute(list2.get(0).b());
                                                    Toast.makeText(EasyPlexMainPlayer.this, "The " + subtitleItem.a() + getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                                                    getPlayerListener(EasyPlexMainPlayer.this).O(true);
                                                    new Handler(Looper.getMainLooper()).postDelayed(() -> applySubtitleFromList(list2), 4000L);
                                                } else {
                                                    setPlayerController(EasyPlexMainPlayer.this, MediaHelper.F(i0().C(), voice, i0().v(), i0().t(), i0().d(),
                                                            String.valueOf(i0().getVideoUrl()), String.valueOf(i0().y()), String.valueOf(ViewUtils.u(EasyPlexMainPlayer.this, Uri.parse(list2.get(0).b()))),
                                                            null, null, null, null, null, null, null,
                                                            null, i0().x(), i0().r(), "srt", i0().L(), i0().B(), i0().e(), i0().u(), i0().m(), null, i0().N()));
                                                    preparePlayback(getCurrentMedia(EasyPlexMainPlayer.this));
                                                    i0().A(true);
                                                    getPlayerListener(EasyPlexMainPlayer.this).O(true);
                                                    i0().G(voice);
                                                }
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void a(@NotNull Throwable e) {
                                }

                                @Override
                                public void b(@NotNull Disposable d) {
                                }

                                @Override
                                public void onComplete() {
                                }

                                private void onSubsZipDownloaded(Optional<MediaItem> optional, File file) throws IOException {
                                    Log.i("TAG", "file download completed");
                                    ZipFile zipFile = new ZipFile("subs.zip");
                                    FileHeader fileHeader = zipFile.s(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                    if (Objects.nonNull(fileHeader)) {
                                        zipFile.A(fileHeader);
                                    } else if (Objects.requireNonNull((MediaItem) optional.get()).c() != null && !Objects.requireNonNull((MediaItem) optional.get()).c().isEmpty() && Objects.requireNonNull((MediaItem) optional.get()).c().equals("vtt")) {
                                        ZipFile zipFile2 = new ZipFile(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                        zipFile2.t().forEach(fileHeader2 -> {
                                            try {
                                                ZipFile zipfile = new ZipFile(file, null);
                                                zipfile.o(fileHeader2.j(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.vtt");

                                            } catch (ZipException e) {
                                                e.printStackTrace();
                                            }
                                            Log.i("TAG", "file unzip completed");
                                        });
                                    } else if (Objects.requireNonNull((MediaItem) optional.get()).c() != null && !Objects.requireNonNull((MediaItem) optional.get()).c().isEmpty() && Objects.requireNonNull((MediaItem) optional.get()).c().equals("ass")) {

                                        ZipFile zipFile2 = new ZipFile(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                        zipFile2.t().forEach(fileHeader2 -> {
                                            try {
                                                ZipFile zipfile = new ZipFile(file, null);
                                                zipfile.o(fileHeader2.j(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.ass");
                                            } catch (ZipException e) {
                                                e.printStackTrace();
                                            }
                                            Log.i("TAG", "file unzip completed");
                                        });
                                    } else if (Objects.requireNonNull((MediaItem) optional.get()).c() != null && !Objects.requireNonNull((MediaItem) optional.get()).c().isEmpty() && Objects.requireNonNull((MediaItem) optional.get()).c().equals("srt")) {
                                        ZipFile zipFile2 = new ZipFile(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                        zipFile2.t().forEach(fileHeader2 -> {
                                            try {
                                                ZipFile zipfile = new ZipFile(file, null);
                                                zipfile.o(fileHeader2.j(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");

                                            } catch (ZipException e) {
                                                e.printStackTrace();
                                            }
                                            Log.i("TAG", "file unzip completed");
                                        });
                                    } else {
                                        Toast.makeText(EasyPlexMainPlayer.this, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
                                    }
                                }

                                private void applySubtitleFromOptional(Optional<MediaItem> optional) {

                                    if (Objects.requireNonNull((MediaItem) optional.get()).c() != null && !Objects.requireNonNull((MediaItem) optional.get()).c().isEmpty() && Objects.requireNonNull((MediaItem) optional.get()).c().equals("ass")) {
                                        String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.ass";
                                        setVideoUrl(EasyPlexMainPlayer.this, url);
                                    } else if (Objects.requireNonNull((MediaItem) optional.get()).c() != null && !Objects.requireNonNull((MediaItem) optional.get()).c().isEmpty() && Objects.requireNonNull((MediaItem) optional.get()).c().equals("vtt")) {
                                        String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.vtt";
                                        setVideoUrl(EasyPlexMainPlayer.this, url);
                                    } else {
                                        String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.srt";
                                        setVideoUrl(EasyPlexMainPlayer.this, url);
                                    }
                                    String lang = Objects.requireNonNull(optional.get()).a();
                                    setPlayerController(EasyPlexMainPlayer.this, MediaHelper.F(i0().C(), lang, i0().v(), i0().t(), i0().d(), String.valueOf(i0().getVideoUrl()),
                                            String.valueOf(i0().y()), String.valueOf(ViewUtils.u(EasyPlexMainPlayer.this, Uri.parse(getVideoUrl2(EasyPlexMainPlayer.this)))), null, null, null, null, null, null, null,
                                            null, null, i0().r(), "srt", i0().L(), i0().B(), i0().e(), i0().u(), i0().m(), i0().l(), i0().N()));
                                    preparePlayback(getCurrentMedia(EasyPlexMainPlayer.this));
                                    i0().A(true);
                                    i0().G(lang);
                                }

                                private void onSubsZipDownloadedList(List<MediaItem> list, File file) throws IOException {
                                    Log.i("TAG", "file download completed");
                                    ZipFile zipFile = new ZipFile("subs.zip");
                                    FileHeader fileHeader = zipFile.s(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                    if (Objects.nonNull(fileHeader)) {
                                        zipFile.A(fileHeader);
                                    } else {
                                        if (((MediaItem) list.get(0)).c() != null && !((MediaItem) list.get(0)).c().isEmpty() && ((MediaItem) list.get(0)).c().equals("vtt")) {
                                            ZipFile zipFile2 = new ZipFile(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                            zipFile2.t().forEach(fileHeader2 -> {
                                                try {
                                                    ZipFile zipfile = new ZipFile(file, null);
                                                    zipfile.o(fileHeader2.j(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.vtt");

                                                } catch (ZipException e) {
                                                    e.printStackTrace();
                                                }
                                                Log.i("TAG", "file unzip completed");
                                            });
                                        } else if (((MediaItem) list.get(0)).c() != null && !((MediaItem) list.get(0)).c().isEmpty() && ((MediaItem) list.get(0)).c().equals("ass")) {
                                            ZipFile zipFile2 = new ZipFile(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                            zipFile2.t().forEach(fileHeader2 -> {
                                                try {
                                                    ZipFile zipfile = new ZipFile(file, null);
                                                    zipfile.o(fileHeader2.j(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.ass");
                                                } catch (ZipException e) {
                                                    e.printStackTrace();
                                                }
                                                Log.i("TAG", "file unzip completed");
                                            });
                                        } else if (((MediaItem) list.get(0)).c() != null && !((MediaItem) list.get(0)).c().isEmpty() && ((MediaItem) list.get(0)).c().equals("srt")) {
                                            ZipFile zipFile2 = new ZipFile(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                            zipFile2.t().forEach(fileHeader2 -> {
                                                try {
                                                    ZipFile zipfile = new ZipFile(file, null);
                                                    zipfile.o(fileHeader2.j(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
                                                } catch (ZipException e) {
                                                    e.printStackTrace();
                                                }
                                                Log.i("TAG", "file unzip completed");
                                            });
                                        } else {
                                            Toast.makeText(EasyPlexMainPlayer.this, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
                                        }

                                    }
                                }

                                private void applySubtitleFromList(List<MediaItem> list) {
                                    if (Objects.requireNonNull((MediaItem) list.get(0)).c() != null && !((MediaItem) list.get(0)).c().isEmpty() && ((MediaItem) list.get(0)).c().equals("ass")) {
                                        String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.ass";
                                        setVideoUrl(EasyPlexMainPlayer.this, url);
                                    } else if (Objects.requireNonNull((MediaItem) list.get(0)).c() != null && !Objects.requireNonNull((MediaItem) list.get(0)).c().isEmpty() && Objects.requireNonNull((MediaItem) list.get(0)).c().equals("vtt")) {
                                        String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.vtt";
                                        setVideoUrl(EasyPlexMainPlayer.this, url);
                                    } else {
                                        String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.srt";
                                        setVideoUrl(EasyPlexMainPlayer.this, url);
                                    }
                                    String lang = Objects.requireNonNull(list.get(0)).a();
                                    setPlayerController(EasyPlexMainPlayer.this, MediaHelper.F(i0().C(), lang, i0().v(), i0().t(), i0().d(), String.valueOf(i0().getVideoUrl()),
                                            String.valueOf(i0().y()), String.valueOf(ViewUtils.u(EasyPlexMainPlayer.this, Uri.parse(getVideoUrl2(EasyPlexMainPlayer.this)))), null, null, null, null, null, null, null,
                                            null, null, i0().r(), "srt", i0().L(), i0().B(), i0().e(), i0().u(), i0().m(), i0().l(), i0().N()));
                                    preparePlayback(getCurrentMedia(EasyPlexMainPlayer.this));
                                    i0().A(true);
                                    i0().G(lang);
                                }

                            });
                }
            }
        }
    }

}
