// Stand-in for the consent SDK's loaded consent form (shrunk name O0.u_2).
package O0;

import consent.ConsentForm;

public class u_2 extends ConsentForm {
}
