// Stands in for the app's renamed DKPlayer title bar: a finish button and the title.
package components;

import android.content.Context;
import android.widget.TextView;

import com.belvalix.app.R;

public class TitleComponent extends BarComponent {

    public TitleComponent(Context context) {
        super(context, R.layout.player_title);
    }

    public void setTitle(String title) {
        ((TextView) findViewById(R.id.playerTitle)).setText(title);
    }
}
