// Stands in for the app's renamed DKPlayer lock button: locks and unlocks the controls.
package components;

import android.content.Context;

import com.belvalix.app.R;

public class LockComponent extends BarComponent {

    public LockComponent(Context context) {
        super(context, R.layout.player_lock);
        findViewById(R.id.playerLock).setOnClickListener(v -> wrapper.toggleLockState());
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        findViewById(R.id.playerLock).setSelected(isLocked);
    }
}
