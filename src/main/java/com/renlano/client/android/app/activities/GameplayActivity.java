package com.renlano.client.android.app.activities;

import android.os.Bundle;

import com.renlano.client.android.fragments.GameFragment;

import unnamed.SoundPlayer;

/**
 * Base of the table screens: it owns the sound player the table fragments play through and knows
 * whether it is paused; sounds asked for "only if active" play only in its current game fragment.
 */
public abstract class GameplayActivity extends BaseAppServiceActivity {
    public SoundPlayer soundPlayer;
    public boolean paused;

    public abstract GameFragment getCurrentGameFragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        soundPlayer = new SoundPlayer(this);
    }

    @Override
    public void onPause() {
        paused = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    public void onDestroy() {
        if (soundPlayer.soundPool != null) {
            soundPlayer.soundPool.release();
            soundPlayer.soundPool = null;
        }
        super.onDestroy();
    }
}
