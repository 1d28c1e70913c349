package com.pellalix.unity;

import android.app.Activity;

/** Stand-in for the game's Unity player screen: the Unity engine is not rebuilt here. */
public class NirvanaPlayerActivity extends Activity {
}
