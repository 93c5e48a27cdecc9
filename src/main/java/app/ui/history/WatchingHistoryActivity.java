/*
 * Screen listing the watch history: it observes the repository's history and, on each change, sets
 * a fresh WatchingHistoryAdapter built with the activity as context.
 */
package app.ui.history;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradaza.R;

import dagger.android.AndroidInjection;
import manager.SettingsManager;
import repository.MediaRepository;

/**
 * The watch history: the list of the titles watched on this device; a tapped row plays its title.
 */
public class WatchingHistoryActivity extends AppCompatActivity {

    public SettingsManager settingsManager;
    public MediaRepository mediaRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so both fields are set before the observer below
        // reads mediaRepository.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watching_history);
        RecyclerView historyList = findViewById(R.id.historyList);
        historyList.setLayoutManager(new LinearLayoutManager(this));
        // Observing with the activity as owner stops updates once it is destroyed.
        mediaRepository.getWatchHistory().observe(this, histories ->
                historyList.setAdapter(new WatchingHistoryAdapter(this, settingsManager, mediaRepository, histories)));
    }
}
