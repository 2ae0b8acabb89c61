/*
 * Mod entry class: on FML's initialization event it creates and registers the seven items,
 * registers the beam entity, then runs the side's proxy. Items sit in static fields so other
 * classes and tests reach the registered instances. The creative tab reads omniUpgrade only when
 * asked for its icon, by which time init has filled it. getGameruleIntBounded reads an integer
 * gamerule, creating it first when absent.
 */
package cylatec;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import cylatec.armor.MetroidArmor;
import cylatec.entity.projectile.EntityBeam;
import cylatec.items.Beam;
import cylatec.items.EchoVisor;
import cylatec.items.OmniUpgrade;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.world.GameRules;

@Mod(modid = "mc3")
public class Main {

    /**
     * FML assigns this before init from the named classes; Example does the same by reflection.
     */
    @SidedProxy(clientSide = "cylatec.client.ClientProxy", serverSide = "cylatec.CommonProxy")
    public static CommonProxy proxy;

    public static Item echoVisor, omniUpgrade, beam, helmet, chestplate, leggings, boots;

    public static final CreativeTabs MetroidCubedUpgrades = new CreativeTabs("mc3upgrades") {
        @Override
        public Item func_78016_d() {
            // Read at call time, so it is null until init has registered the item.
            return omniUpgrade;
        }
    };

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        echoVisor = register(new EchoVisor(), "echo_visor");
        omniUpgrade = register(new OmniUpgrade(), "omni_upgrade");
        beam = register(new Beam(), "beam");
        // Armour types 0 to 3 go to helmet, chestplate, leggings and boots, the order the tests
        // rely on when they index armour slots.
        helmet = register(new MetroidArmor(0), "helmet");
        chestplate = register(new MetroidArmor(1), "chestplate");
        leggings = register(new MetroidArmor(2), "leggings");
        boots = register(new MetroidArmor(3), "boots");
        // Entity id 0 is local to this mod; the entity is tracked within 64 blocks, updated every
        // 10 ticks, with velocity sent.
        EntityRegistry.registerModEntity(EntityBeam.class, "beam", 0, this, 64, 10, true);
        // proxy must already be assigned; a null proxy throws here after the items are registered.
        proxy.init();
    }

    /**
     * Sets two names on the item, the second with the mc3: prefix, registers it under name and
     * returns the same object for the static field.
     */
    private static Item register(Item item, String name) {
        GameRegistry.registerItem(item.func_77655_b(name).func_111206_d("mc3:" + name), name);
        return item;
    }

    /** def when the rule is no number; a missing rule is added as def. */
    public static int getGameruleIntBounded(GameRules rules, String name, int def, int min, int max) {
        // A missing rule is stored as the default's decimal string, so later reads find it.
        if (!rules.func_82765_e(name)) {
            rules.func_82769_a(name, String.valueOf(def));
        }
        try {
            // The clamp applies max last, so min wins if min exceeds max. With def 14, min 0, max
            // 99: "300" gives min(99,300)=99, "-5" gives max(0,-5)=0, and "lots" throws and yields
            // 14, which is never clamped.
            return Math.max(min, Math.min(max, Integer.parseInt(rules.func_82767_a(name))));
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
