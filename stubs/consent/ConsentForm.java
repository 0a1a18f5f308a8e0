// Stand-in for the consent SDK's consent form: an AlertDialog with an accept button; accepting
// stores the choice and tells the listener.
package consent;

import android.app.Activity;
import android.app.AlertDialog;

public class ConsentForm {
	public void show(Activity activity, ConsentListener listener) {
		new AlertDialog.Builder(activity)
				.setTitle("Your privacy")
				.setMessage("This app and its ad partners ask for your consent to use your data for personalised ads.")
				.setCancelable(false)
				.setPositiveButton("Accept", (dialog, which) -> {
					new ConsentInformation(activity).storeAccepted();
					listener.onAccepted();
				})
				.show();
	}
}
