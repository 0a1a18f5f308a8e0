/*
 * Game activity that opens store and social pages through view intents and reports which route it
 * took. Each Play Store helper builds a referral URL from the package name and picks a market: or
 * https: link by storeMode. It then asks the package manager whether any activity resolves that
 * link, and falls back to the https details link, returning a numeric code for the route used.
 * openDeveloperStore does the same for a developer page chosen by linkVariant and returns its
 * result as a string. storeMode, linkVariant and moreButtonOtherValue are public, non-final fields
 * that steer these methods.
 */
package app.promo2;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.IGameInterface.OnCreateResourcesCallback;
import org.andengine.ui.IGameInterface.OnCreateSceneCallback;
import org.andengine.ui.IGameInterface.OnPopulateSceneCallback;
import org.andengine.ui.activity.BaseGameActivity;

public class StoreLauncherActivity extends BaseGameActivity {

	@Override
	public EngineOptions onCreateEngineOptions() {
		return null;
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) {
		
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
	
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) {
	}	
	
	/**
	 * Public flag that no method in this class reads or writes.
	 */
	public final AtomicBoolean isGo = new AtomicBoolean(false);	

	/**
	 * None of the launcher methods check or set this guard, so nothing here stops repeated
	 * launches.
	 */
	protected final AtomicBoolean launchGuard = new AtomicBoolean(false);

    /**
     * Tries up to three routes in order: a facewebmodal link in the Facebook app if its version
     * code meets the threshold, then a profile link in the app, then the page's https URL. Each
     * route returns as soon as startActivity completes without throwing.
     */
    public final void openFacebookPage() {
    	// stays true unless the Facebook app turns out not to be installed
    	boolean facebookAppFound = true;
    	try {
    		// A lower version code skips this block with facebookAppFound still true, so the
    		// profile route below is tried next.
    		if (getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
    		        Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/pages/ExampleStudio/0000000000000000"));
    		              startActivity(myIntent);
    		              return;
    		}
		} catch (PackageManager.NameNotFoundException e) {
			// The app is not installed, so the app profile route is skipped and the https link is
			// used.
			facebookAppFound = false;
		} catch (Exception e) {
			// Any other failure, including startActivity throwing, ends the method here without
			// trying either fallback.
			return;
		}

		if (facebookAppFound) {
			try {
				// Repeats the package lookup; any exception here, including one from
				// startActivity, falls through to the web link.
				getPackageManager().getPackageInfo("com.facebook.katana", 0);
		        Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/0000000000000000"));
		              startActivity(myIntent);
		              return;
			} catch (Exception e) {
			}
		}

		try {
			String facebookPageID = "ExampleStudio";
			String facebookUrl ="https://www.facebook.com/pages/" + facebookPageID + "/0000000000000000";

			final Uri uri = Uri.parse(facebookUrl);
			
			final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			
			// Failures are swallowed here, so the caller gets no sign when nothing opened.
			startActivity(intent);
		} catch (Exception e) {
		}
    }    
    
	/**
	 * Return codes: 0 market: link opened, 1 https link opened on the first query, 2 https link
	 * opened after the MATCH_DEFAULT_ONLY query, 3 launched although no activity matched, -2 that
	 * last launch threw, and -1 any other exception.
	 */
	@SuppressWarnings("deprecation")
	public final int openPlayStoreDetails(final String pkgName) {
		try {
    	  // %3D and %26 are the percent-encoded = and &, so the whole referrer value stays inside
    	  // the single referrer parameter. The term is fixed here, while the other two helpers
    	  // take appId.
    	  String storeUrl = "https://play.google.com/store/apps/details?id="+ pkgName +"&referrer=utm_source%3Dapps%26utm_term%3Dcat_sounds%26utm_campaign%3Ddirect";
    	 
    	   // storeMode 1 starts with the https link. Any other value, including the default 0,
    	   // starts with the market: scheme.
    	   if (storeMode == 1) {
    		  	Uri uri = Uri.parse(storeUrl);
    		  	Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    		  	if (getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
    		  		startActivity(intent);
    		  		return 1;
    		  	} else {    		  		
		      		// Rebuilds the same https URL, so this retry differs from the first query only
		      		// in the MATCH_DEFAULT_ONLY flag.
		      		storeUrl = "https://play.google.com/store/apps/details?id="+ pkgName +"&referrer=utm_source%3Dapps%26utm_term%3Dcat_sounds%26utm_campaign%3Ddirect";
		      		uri = Uri.parse(storeUrl);
		      		intent = new Intent(Intent.ACTION_VIEW, uri);
		      		if (getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
		      			startActivity(intent);

		      			return 2;
		      		} else {
		      			try {
		      				// Launches even though no activity matched. Success returns 3, and a
		      				// throw returns -2 here instead of reaching the outer catch.
		      				startActivity(intent);

		      				return 3;
		      			} catch (Exception e) {
		      		        return -2;
		      		    }
		      		}
    		  	}	      	
    	   } else {
    		   // The market: form carries the same referrer. If nothing resolves this scheme, the
    		   // https fallback below is tried.
    		   storeUrl = "market://details?id="+ pkgName +"&referrer=utm_source%3Dapps%26utm_term%3Dcat_sounds%26utm_campaign%3Ddirect";
    		   	
    		  	Uri uri = Uri.parse(storeUrl);
    		  	Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    		  	if (getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
    		  		startActivity(intent);
    		  		return 0;
    		  	} else {    		  		
		      		storeUrl = "https://play.google.com/store/apps/details?id="+ pkgName +"&referrer=utm_source%3Dapps%26utm_term%3Dcat_sounds%26utm_campaign%3Ddirect";
		      		uri = Uri.parse(storeUrl);
		      		intent = new Intent(Intent.ACTION_VIEW, uri);
		      		if (getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
		      			startActivity(intent);

		      			return 2;
		      		} else {
		      			try {
		      				startActivity(intent);
		      				return 3;
		      			} catch (Exception e) {
		      		        return -2;
		      		    }
		      		}
    		  	}	      	
    	   }      
		} catch (java.lang.IllegalStateException ui) {	    			
		} catch (Exception e) {
		}
		// Reached when parsing, a query or an earlier startActivity threw. Both catches ignore the
		// exception.
		return -1;
	}
	
	/**
	 * Same routing and return codes as openPlayStoreDetails. Only the referrer differs: appId is
	 * the term and home is the campaign.
	 */
	@SuppressWarnings("deprecation")
	public final int openPlayStoreHomeLink(final String pkgName, final String appId) {
				try {
			  // appId is inserted as is, so it must not contain characters that would need URL
			  // encoding.
			  String storeUrl = "https://play.google.com/store/apps/details?id="+ pkgName +"&referrer=utm_source%3Dapps%26utm_term%3D"+appId+"%26utm_campaign%3Dhome";
			 
			   if (storeMode == 1) {
				  	Uri uri = Uri.parse(storeUrl);
				  	Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				  	if (getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
				  		startActivity(intent);				  		
				  		return 1;
				  	} else {    		  		
			      		storeUrl = "https://play.google.com/store/apps/details?id="+ pkgName +"&referrer=utm_source%3Dapps%26utm_term%3D"+appId+"%26utm_campaign%3Dhome";
			      		uri = Uri.parse(storeUrl);
			      		intent = new Intent(Intent.ACTION_VIEW, uri);
			      		if (getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
			      			startActivity(intent);				      			
			      			return 2;
			      		} else {
			      			try {
			      				startActivity(intent);				      				
			      				return 3;
			      			} catch (Exception e) {
			      		        return -2;
			      		    }
			      		}
				  	}	      	
			   } else {
				   storeUrl = "market://details?id="+ pkgName +"&referrer=utm_source%3Dapps%26utm_term%3D"+appId+"%26utm_campaign%3Dhome";
				   	   
				  	Uri uri = Uri.parse(storeUrl);
				  	Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				  	if (getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
				  		startActivity(intent);
				  		return 0;
				  	} else {    		  		
			      		storeUrl = "https://play.google.com/store/apps/details?id="+ pkgName +"&referrer=utm_source%3Dapps%26utm_term%3D"+appId+"%26utm_campaign%3Dhome";
			      		uri = Uri.parse(storeUrl);
			      		intent = new Intent(Intent.ACTION_VIEW, uri);
			      		if (getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
			      			startActivity(intent);				      			
			      			return 2;
			      		} else {
			      			try {
			      				startActivity(intent);				      				
			      				return 3;
			      			} catch (Exception e) {
			      		        return -2;
			      		    }
			      		}
				  	}	      	
			   }      
			} catch (java.lang.IllegalStateException ui) {				
			} catch (Exception e) {
			}			
		// Reached only when an exception escaped the routing above.
		return -1;
	}
	
    /**
     * Same routing and return codes as openPlayStoreHomeLink, except the campaign value is
     * home_banner.
     */
    @SuppressWarnings("deprecation")
	public final int openPlayStoreBannerLink(final String pkgName, final String appId) {
		try {
      String storeUrl = "https://play.google.com/store/apps/details?id="+ pkgName +"&referrer=utm_source%3Dapps%26utm_term%3D"+appId+"%26utm_campaign%3Dhome_banner";
     
       if (storeMode == 1) {
    		  	Uri uri = Uri.parse(storeUrl);
    		  	Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    		  	if (getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
    		  		startActivity(intent);    		  		
    		  		return 1;
    		  	} else {    		  		
      		      		storeUrl = "https://play.google.com/store/apps/details?id="+ pkgName +"&referrer=utm_source%3Dapps%26utm_term%3D"+appId+"%26utm_campaign%3Dhome_banner";
      		      		uri = Uri.parse(storeUrl);
      		      		intent = new Intent(Intent.ACTION_VIEW, uri);
      		      		if (getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
      		      			startActivity(intent);      		      			
      		      			return 2;
      		      			
      		      		} else {
      		      			try {
	      		      			startActivity(intent);      		      			
	      		      			return 3;
      		      			} catch (Exception e) {
      		      		        return -2;
      		      		    }
      		      		}
    		  	}	      	
       } else {
    	   // Used only when storeMode is not 1; the https fallback below repeats the same
    	   // referrer.
    	   storeUrl = "market://details?id="+ pkgName +"&referrer=utm_source%3Dapps%26utm_term%3D"+appId+"%26utm_campaign%3Dhome_banner";
    		   	
    		  	Uri uri = Uri.parse(storeUrl);
    		  	Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    		  	if (getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
    		  		startActivity(intent);    		  		
    		  		return 0;
    		  	} else {    		  		
      		      		storeUrl = "https://play.google.com/store/apps/details?id="+ pkgName +"&referrer=utm_source%3Dapps%26utm_term%3D"+appId+"%26utm_campaign%3Dhome_banner";
      		      		uri = Uri.parse(storeUrl);
      		      		intent = new Intent(Intent.ACTION_VIEW, uri);
      		      		if (getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
      		      			startActivity(intent);      		      			
      		      			return 2;
      		      			
      		      		} else {
      		      			try {
	      		      			startActivity(intent);      		      			
	      		      			return 3;
      		      			} catch (Exception e) {
      		      		        return -2;
      		      		    }
      		      		}
    		  	}	      	
       }      
		} catch (java.lang.IllegalStateException ui) {
    } catch (Exception e) {
		}		
	// Reached only when an exception escaped the routing above.
	return -1;
}

	/**
	 * The URL openDeveloperStore uses when linkVariant is 5. The field is public and non-final, so
	 * it can be replaced before the call.
	 */
	public String moreButtonOtherValue = "https://play.google.com/store/apps/developer?id=ExampleStudio";
	/**
	 * Read by the three Play Store helpers: 1 starts with https links, and any other value starts
	 * with market: links.
	 */
	public int storeMode = 0;	
	public ArrayList<Long> foregroundTimeRanges_ru = new ArrayList<Long>();
	
	/**
	 * Picks a developer URL by linkVariant and opens it. It returns the variant number as text on
	 * the first route, -1 or -2 for the https fallback, -3 if an exception escaped before the
	 * fallback, or an exception's toString when even the last launch fails.
	 */
	public final String openDeveloperStore() {
		try {
			String developerUrl = "market://search?q=pub:ExampleStudio";
			// Variant 0 and any unlisted value, negative or above 5, keep the market: search URL.
			switch (linkVariant) {
			case 5:
				developerUrl = moreButtonOtherValue;
				break;
			case 4:
				developerUrl = "https://play.google.com/store/apps/developer?id=ExampleStudio+games";
				break;
			case 3:
				developerUrl = "https://play.google.com/store/apps/developer?id=ExampleStudio";
				break;
			case 2:
				developerUrl = "https://play.google.com/store/apps/collection/cluster?clp=igM4ChkKEzgxMDYwMzY2NTEzNzk4MTQ3ODAQCBgDEhkKEzgxMDYwMzY2NTEzNzk4MTQ3ODAQCBgDGAA%3D:S:ANO1ljIrGCw&gsr=CjuKAzgKGQoTODEwNjAzNjY1MTM3OTgxNDc4MBAIGAMSGQoTODEwNjAzNjY1MTM3OTgxNDc4MBAIGAMYAA%3D%3D:S:ANO1ljITJdo";
				break;
			case 1:
				developerUrl = "https://play.google.com/store/apps/dev?id=0000000000000000000";
				break;
			case 0:
			default:
			}
				// Positive variants are pinned to the Play Store package by setPackage, so only
				// that app may handle them. Zero and negative values let any handler take the
				// market: search link.
				if (linkVariant > 0) {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(developerUrl));
					intent.setPackage("com.android.vending");
					if (getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
						startActivity(intent);
						// Returns the variant as text, for example "2" for the default
						// linkVariant.
						return Integer.toString(linkVariant);
					}
				} else {
					Uri uri = Uri.parse(developerUrl);
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					if (getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
						startActivity(intent);
						return Integer.toString(linkVariant);
					}
				}

				{
					// Reached when the chosen link had no handler. Falls back to the https
					// developer page.
					final Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio");
					final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					if (getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
						startActivity(intent);
						return "-1";
					}
					// Launches regardless of the query result. "-2" means it succeeded without a
					// matching activity, and a throw returns its toString.
					try {
						startActivity(intent);
						return "-2";
					} catch (Exception e) {
						return e.toString();
					}
				}
		} catch (Exception e) {
			// An exception before the fallback block, for example from the first startActivity,
			// gets one more launch of the https developer page.
			try {
				Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio");
				final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
				return "-3";
			} catch (Exception e1) {
				return e1.toString();					
			}			
		}
	}

	/**
	 * Selects the URL in openDeveloperStore. The default 2 picks the collection link.
	 */
	public int linkVariant = 2;

	public final AtomicBoolean isFacilitiesComplete = new AtomicBoolean(false);	

	/**
	 * Unlike the AtomicBoolean flags around it, this is a plain boolean, so writes from other
	 * threads have no visibility guarantee.
	 */
	public boolean launched = false;
	
	public final AtomicBoolean isFacilitiesCompleteWaiting = new AtomicBoolean(false);
	
}
