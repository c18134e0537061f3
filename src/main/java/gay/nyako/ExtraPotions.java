/*
 * Fabric entry point whose initializer does nothing; all brewing behavior sits in the mixin
 * classes.
 */
package gay.nyako;

import net.fabricmc.api.ModInitializer;

public class ExtraPotions implements ModInitializer {
    @Override
    public void onInitialize() {
    }
}
