// Stands in for the app's renamed DKPlayer menu bar: the speed and size buttons (their actions are set by the screen).
package components;

import android.content.Context;

import com.belvalix.app.R;

public class MenuComponent extends BarComponent {

    public MenuComponent(Context context) {
        super(context, R.layout.player_menu);
    }
}
