/*
 * Constructed by Forge as the mod entry point, it registers the static handler class on the global
 * event bus and logs a load message.
 */
package com.cynera.planeminer;

import com.mojang.logging.LogUtils;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

@Mod(PlaneMiner.MOD_ID)
public class PlaneMiner {
    public static final String MOD_ID = "planeminer";

    private static final Logger LOGGER = LogUtils.getLogger();

    public PlaneMiner() {
        // Register events on the global event bus
        MinecraftForge.EVENT_BUS.register(PlaneMinerEventHandler.class);
        LOGGER.info("[PlaneMiner] Mod loaded (v0.1)");
    }
}
