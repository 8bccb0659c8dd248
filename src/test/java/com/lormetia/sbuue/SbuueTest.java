/*
 * Checks the sbuue mod through Game: each case starts it on a temporary game folder, sometimes
 * after writing its config files, and matches the line reported for one registered blade.
 */
package com.lormetia.sbuue;

import static org.junit.jupiter.api.Assertions.*;

import com.lormetia.legendreliclib.lib.util.slashblade.SlashBladeUtil;
import java.nio.file.*;
import mods.flammpfeil.slashblade.event.SlashBladeRegistryEvent.Post;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.fml.ModContainer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Game;

class SbuueTest {
    @TempDir
    Path dir;

    /** Starts the mod on the player's config files and registers a blade. */
    String blade(String damage, String refine, String blade) throws Exception {
        // The files are written before Game.start, which loads them; an empty string leaves each
        // key at its default.
        Path folder = Files.createDirectories(dir.resolve("config/legendrelics/sbuue"));
        Files.writeString(folder.resolve("sbuue-blade_damage.toml"), damage);
        Files.writeString(folder.resolve("sbuue-refine_effect.toml"), refine);
        return Game.registerBlade(Game.start(dir), blade);
    }

    @Test
    void configFilesAreWrittenThenRead() throws Exception {
        Game.start(dir);
        String text = Files.readString(dir.resolve("config/legendrelics/sbuue/sbuue-blade_damage.toml"));
        assertTrue(text.matches("#使拔刀剑基础面板不超过设定的值\nBaseAttackModifier = 18\n#.+\nsetBaseAttackModifier = 18\n"));
        // A 20 blade stays at 20.0 because it is not above the raised limit of 20.
        assertTrue(blade(text.replaceFirst("BaseAttackModifier = 18", "BaseAttackModifier = 20"), "RefineAddDamageWDF = true", "20:150").contains("20.0, ATTACK_DAMAGE 50.0 "));
    }

    @Test
    void refineAddsToTheBladesAttack() throws Exception {
        // 37 refines at RefineAddDamage 10 are expected to add 3 to the base 10.
        assertEquals("10:37: base attack 10.0, ATTACK_DAMAGE 13.0 MAINHAND, ATTACK_SPEED -2.5 MAINHAND, ENTITY_INTERACTION_RANGE 1.0 MAINHAND",
                blade("", "RefineAddDamage = 10", "10:37"));
        assertTrue(blade("", "RefineAddDamageMax = 2", "10:25").contains("DAMAGE 12.0"));
        // A RefineAddDamage of 0 is expected to add nothing.
        assertTrue(blade("", "RefineAddDamage = 0", "10:25").contains("DAMAGE 10.0"));
    }

    @Test
    void bladesAboveTheLimitAreCappedAfterNormalListeners() throws Exception {
        assertTrue(blade("BaseAttackModifier = 20\nsetBaseAttackModifier = 15", "", "25:0").startsWith("25:0: base attack 15.0,"));
        // This reloads the files written by the call above, so the limit is still 20 and the
        // replacement 15.
        ModContainer mod = Game.start(dir);
        // This raises the blade to 30 at NORMAL priority; ending at 15 shows the cap runs after
        // this listener.
        mod.eventBus().addListener(EventPriority.NORMAL, (Post event) -> SlashBladeUtil.getState(event.getBlade()).setBaseAttackModifier(30));
        assertTrue(Game.registerBlade(mod, "10:0").startsWith("10:0: base attack 15.0,"));
    }
}
