/*
 * Abstract managed scene for menus; its unload calls onUnloadScene only while isLoaded is set and
 * otherwise does nothing.
 */
package helpers;

public abstract class MenuManagedScene extends ManagedScene{
	
	public MenuManagedScene(final float pLoadingScreenMinimumSecondsShown) {
		super(pLoadingScreenMinimumSecondsShown);
	}
	
	public MenuManagedScene(){
		
	}
	
	 @Override
     public void onUnloadManagedScene() {
             if (this.isLoaded) {
                     this.onUnloadScene();
             }
     }
	
}
