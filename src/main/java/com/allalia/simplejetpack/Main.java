/*
 * Launches a player straight up when they use a blaze rod named "jetpack", provided they have the
 * use permission or are an operator. Speed, the denial message and optional particles are read
 * from the plugin config, whose defaults are written out on enable.
 */
package com.allalia.simplejetpack;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class Main extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(this, this);
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();
    }

    @EventHandler
    public void JetpackUse(PlayerInteractEvent evt){
        // Interactions with an empty hand give a null item, so this check must come before any
        // item access.
        if (evt.getItem() == null || evt.getItem().getType() != Material.BLAZE_ROD) return;

        // Names carrying colour codes will not match.
        if ("jetpack".equalsIgnoreCase(evt.getItem().getItemMeta().getDisplayName())){
            if (!evt.getPlayer().hasPermission("justjetpack.use") && !evt.getPlayer().isOp()) {
                evt.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("permission-message")));
                return;
            }
            Player player = evt.getPlayer();
            double speed = getConfig().getDouble("jetpack-speed");
            // Replaces the whole velocity, so any horizontal motion is cancelled on each use.
            player.setVelocity(new Vector(0, speed, 0));
            // Clears the fall distance built up so far, so the fall damage on landing counts only
            // the drop after the last use.
            player.setFallDistance(0);

            if (getConfig().getBoolean("use-effects")){
                // Add some particle effects if turned on
                player.getWorld().playEffect(player.getLocation(), Effect.SMOKE, 10);
                player.getWorld().playEffect(player.getLocation(), Effect.MOBSPAWNER_FLAMES, 10);
            }
        }
    }

    @Override
    public void onDisable() {

    }
}
