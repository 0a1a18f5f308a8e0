// Stand-in for the consent SDK's form listener: the user accepted.
package consent;

public interface ConsentListener {
	void onAccepted();
}
