/*
 * Builds the privacy policy dialog. It holds a scrolling column with the policy text and
 * underlined links to the privacy policy and the EULA. OK goes to ConfirmClickListener, and a
 * Cancel button is added only when consentMode is nonzero. The blocking flag, set when consentMode
 * is 0, tells PolicyDismissListener not to reset currentScene to "startScene" on dismiss.
 */
package com.privanex.catsounds;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class PolicyDialog
{
	/**
	 * Set to true by showPolicyDialog when consentMode is 0, and read by PolicyDismissListener.
	 */
	boolean blocking;
	final MainActivity activity;
	public PolicyDialog(MainActivity MainActivity)
	{
		super();
		this.activity = MainActivity;
		this.blocking = false;
	}
	public void showPolicyDialog()
	{
		AlertDialog.Builder builder =
				new AlertDialog.Builder(this.activity.activity);
		builder.setTitle(R.string.policy_title);
		// With consentMode 0 neither back nor an outside touch closes the dialog, and no Cancel
		// button is added below, so OK is the only way out.
		if (this.activity.consentMode == 0) {
			builder.setCancelable(false);
		}
		ScrollView s = new ScrollView(this.activity.getApplicationContext());
		LinearLayout l = new LinearLayout(this.activity.getApplicationContext());
		l.setOrientation(LinearLayout.VERTICAL);
		s.addView(l);
		TextView mainTextView = new TextView(this.activity.activity);
		mainTextView.setText(R.string.policy_text);
		l.addView(mainTextView);
		TextView ppTextView = new TextView(this.activity.activity);
		// The leading newline leaves a blank line above the link. The underline covers the whole
		// string, offsets 0 to 15, newline included.
		String privacyText = "\nPrivacy Policy";
		SpannableString ss = new SpannableString(privacyText);
		UnderlineSpan underlineSpan = new UnderlineSpan();
		int start = 0;
		int end = privacyText.length();
		int flags = 0;
		ss.setSpan(underlineSpan, start, end, flags);
		ppTextView.setText(ss);
		ppTextView.setOnClickListener(new PrivacyLinkClickListener(this));
		l.addView(ppTextView);
		TextView eulaTextView = new TextView(this.activity.activity);
		String eulaText = "EULA";
		SpannableString eulaSs = new SpannableString(eulaText);
		UnderlineSpan eulaUnderlineSpan = new UnderlineSpan();
		int eulaStart = 0;
		int eulaEnd = eulaText.length();
		int eulaFlags = 0;
		// The span covers offsets 0 to 4, all of "EULA", with flags 0.
		eulaSs.setSpan(eulaUnderlineSpan, eulaStart, eulaEnd, eulaFlags);
		eulaTextView.setText(eulaSs);
		eulaTextView.setOnClickListener(new EulaLinkClickListener(this));
		l.addView(eulaTextView);
		builder.setView(s);
		ConfirmClickListener OnClickListener = new ConfirmClickListener(this);
		String okLabel = "OK";
		builder.setPositiveButton(okLabel, OnClickListener);
		if (this.activity.consentMode != 0) {
			NoOpClickListener cancelClickListener = new NoOpClickListener();
			String cancelLabel = "Cancel";
			builder.setNegativeButton(cancelLabel, cancelClickListener);
		}
		if (this.activity.consentMode == 0) {this.blocking = true;}
			PolicyDismissListener OnDismissListener =
				new PolicyDismissListener(this);
		builder.setOnDismissListener(OnDismissListener);
		// The tag is set before show. Whether it later returns to "startScene" depends on blocking
		// in PolicyDismissListener.
		this.activity.currentScene = "alertDialogScene";
		AlertDialog d = builder.create();
		Dialog dialog = d;
		dialog.show();
	}
}
