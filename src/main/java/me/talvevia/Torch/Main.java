/*
 * Adds a named redstone-torch item that ops get by command or anyone can craft, and which,
 * right-clicked into the air while standing by solid ground, builds a small fence, hay, lantern
 * and torch structure over 270 ticks before a firework finale. onEnable registers this class as
 * its own listener and adds the recipe. The command and the recipe both hand out the stack built
 * by Torch(), and onClick recognises the item by comparing against a fresh Torch(). The build is a
 * chain of delayed main-thread tasks that share one mutable Location, each shifting it by a
 * relative offset, so the delays fix both the order of the steps and where each block lands.
 */
package me.talvevia.Torch;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Effect;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin implements Listener {
	//        [ Torch ]      [ Pumpkin ]    [ Torch ]
	//        [ Fence ]      [ Obsidian ]   [ Fence ]
	//        [ Redstone ]   [ Fence ]      [ Redstone ]
	public void onEnable() {
		// Without this registration onClick is never called, so the item could be obtained but
		// would do nothing.
		getServer().getPluginManager().registerEvents(this, this);
		// The recipe result is a fresh Torch() stack, so crafted items carry the same display name
		// that onClick compares against.
		ShapedRecipe Torch = new ShapedRecipe(Torch());
		// Rows run top to bottom, so the centre column is lantern over obsidian over fence.
		Torch.shape(new String[] { "#%#", "*@*", "&*&" });
		Torch.setIngredient('#', Material.TORCH);
		Torch.setIngredient('%', Material.JACK_O_LANTERN);
		Torch.setIngredient('*', Material.FENCE);
		Torch.setIngredient('@', Material.OBSIDIAN);
		Torch.setIngredient('&', Material.REDSTONE);
		getServer().addRecipe(Torch);
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// Console and other non-player senders get false, which makes Bukkit show the command's
		// usage text.
		if (!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;
		// Matches the alias used, ignoring case; any other label falls through to false.
		if (label.equalsIgnoreCase("torchmaker")) {
			if (p.isOp()) {
				// Slot 4 is overwritten, so whatever the op held there is replaced rather than
				// stacked.
				p.getInventory().setItem(4, Torch());
				p.sendMessage(ChatColor.GOLD
						+ "[TorchMaker] > "
						+ ChatColor.RED
						+ " You just Revieved the TorchMaker "
						+ ChatColor.LIGHT_PURPLE
						+ p.getName());
			} else {
				p.sendMessage(ChatColor.GOLD + "[TorchMaker] > "
						+ ChatColor.RED + "You are not OP "
						+ ChatColor.LIGHT_PURPLE + p.getName() + ChatColor.RED
						+ " !");
			}
			// True is returned for ops and non-ops alike, so a refused player sees only the custom
			// message, not the usage text.
			return true;
		}
		return false;
	}
	/**
	 * Builds a new stack on every call; callers compare by equals against it, so changing the
	 * material or name here changes which stacks onClick accepts and which the inventory removal
	 * clears.
	 */
	public ItemStack Torch() {
		ItemStack itemstack = new ItemStack(Material.REDSTONE_TORCH_ON);
		ItemMeta itemmeta = itemstack.getItemMeta();
		itemmeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Torch Maker");
		itemstack.setItemMeta(itemmeta);
		return itemstack;
	}
	@EventHandler
	public void onClick(PlayerInteractEvent event) {
		Player p = event.getPlayer();
		// Only right-clicks into empty air count; clicks on blocks and left-clicks are ignored.
		if (event.getAction().equals(Action.RIGHT_CLICK_AIR)) {
			// The held stack must equal a freshly built Torch(), amount included, so a stack of
			// two does not start the build.
			if (p.getInventory().contains(Torch())
					&& p.getInventory().getItemInHand().equals(Torch())) {
				// getLocation returns a new Location; this one is captured by every task below and
				// shifted in place, and no task resets it.
				final Location loc = p.getLocation();
				// The block one down and diagonally ahead (+1 x, +1 z) must be solid; otherwise
				// the else branch tells the player they are in the air.
				if (p.getLocation().add(1, -1, 1).getBlock().getType() != Material.AIR) {
					p.getLocation().add(1, 1.5, 1);
					// Fixed at click time, two blocks up over that diagonal, and unaffected by
					// later moves of loc or of the player.
					final Location fireworkLoc = p.getLocation().add(1, 2.0, 1);
					// Each step moves loc further, building the structure piece by piece
					Bukkit.getServer().getScheduler()
							.scheduleSyncDelayedTask(this, new BukkitRunnable() {
								@SuppressWarnings("deprecation")
								public void run() {
									// First step at 20 ticks: loc becomes the player position plus
									// (1,0,1), directly above the solid block checked earlier.
									p.getWorld().spawnFallingBlock(
											loc.add(1, 0, 1), Material.FENCE,
											(byte) -66);
									p.getWorld().playEffect(loc, Effect.SMOKE, 5);
									p.sendMessage(ChatColor.RED
											+ "[TorchMaker] > " + ChatColor.AQUA
											+ "14.3 %" + ChatColor.RED
											+ " done");
									p.getWorld().playSound(loc, Sound.ANVIL_LAND,
											3, 3);
								}
							}, 20);
					Bukkit.getServer().getScheduler()
							.scheduleSyncDelayedTask(this, new BukkitRunnable() {
								@SuppressWarnings("deprecation")
								public void run() {
									// At 40 ticks loc moves up to +(1,1,1); the smoke and sound
									// then play at the new spot.
									p.getWorld().spawnFallingBlock(
											loc.add(0, 1, 0),
											Material.HAY_BLOCK, (byte) 0);
									p.getWorld().playEffect(loc, Effect.SMOKE, 5);
									p.sendMessage(ChatColor.RED
											+ "[TorchMaker] > " + ChatColor.AQUA
											+ "27 %" + ChatColor.RED + " done");
									p.getWorld().playSound(loc, Sound.ANVIL_LAND,
											3, 3);
								}
							}, 40);
					Bukkit.getServer().getScheduler()
							.scheduleSyncDelayedTask(this, new BukkitRunnable() {
								@SuppressWarnings("deprecation")
								public void run() {
									// At 80 ticks loc is +(1,2,1), topping the column with the
									// lantern.
									p.getWorld().spawnFallingBlock(
											loc.add(0, 1, 0),
											Material.JACK_O_LANTERN, (byte) 0);
									p.getWorld().playEffect(loc,
											Effect.MOBSPAWNER_FLAMES, 3);
									p.getWorld().playSound(loc, Sound.FUSE, 3, 3);
									p.sendMessage(ChatColor.RED
											+ "[TorchMaker] > "
											+ ChatColor.AQUA + "46.2 %"
											+ ChatColor.RED + " done");
								}
							}, 80);
					Bukkit.getServer().getScheduler()
							.scheduleSyncDelayedTask(this, new BukkitRunnable() {
								public void run() {
									// At 120 ticks loc steps to +(2,1,1), and the fence is set
									// directly rather than spawned as a falling block.
									loc.add(1, -1, 0).getBlock().setType(Material.FENCE);
									p.getWorld().playEffect(loc, Effect.SMOKE, 5);
									p.sendMessage(ChatColor.RED
											+ "[TorchMaker] > " + ChatColor.AQUA
											+ "60 %" + ChatColor.RED + " done");
									p.getWorld().playSound(loc, Sound.DIG_STONE,
											3, 3);
								}
							}, 120);
					Bukkit.getServer().getScheduler()
							.scheduleSyncDelayedTask(this, new BukkitRunnable() {
								@SuppressWarnings("deprecation")
								public void run() {
									// The -2 on x moves to +(0,1,1), the fence on the other side
									// of the column.
									loc.add(-2, 0, 0).getBlock().setType(Material.FENCE);
									p.getWorld().playEffect(loc, Effect.SMOKE, 5);
									p.sendMessage(ChatColor.RED
											+ "[TorchMaker] > " + ChatColor.AQUA
											+ "75.4 %" + ChatColor.RED
											+ " done");
									p.getWorld().playSound(loc, Sound.DIG_STONE,
											3, 3);
								}
							}, 160);
					Bukkit.getServer().getScheduler()
							.scheduleSyncDelayedTask(this, new BukkitRunnable() {
								@SuppressWarnings("deprecation")
								public void run() {
									// At 200 ticks the torch starts at +(0,2,1), above the left
									// fence.
									p.getWorld().spawnFallingBlock(
											loc.add(0, 1, 0), Material.TORCH,
											(byte) 0);
									p.getWorld().playEffect(loc, Effect.SMOKE, 5);
									p.sendMessage(ChatColor.RED
											+ "[TorchMaker] > " + ChatColor.AQUA
											+ "85.9 %" + ChatColor.RED
											+ " done");
									p.getWorld().playSound(loc, Sound.ANVIL_LAND,
											3, 3);
								}
							}, 200);
					Bukkit.getServer().getScheduler()
							.scheduleSyncDelayedTask(this, new BukkitRunnable() {
								@SuppressWarnings("deprecation")
								public void run() {
									// Last placement at 240 ticks, at +(2,2,1) above the right
									// fence; since every position builds on the one before,
									// reordering or retiming any step misplaces all later blocks.
									p.getWorld().spawnFallingBlock(
											loc.add(2, 0, 0), Material.TORCH,
											(byte) 0);
									p.getWorld().playEffect(loc, Effect.SMOKE, 5);
									p.sendMessage(ChatColor.RED
											+ "[TorchMaker] > " + ChatColor.AQUA
											+ "100 %" + ChatColor.RED + " done");
									p.getWorld().playSound(loc, Sound.ANVIL_LAND,
											3, 3);
								}
							}, 240);
					Bukkit.getServer().getScheduler()
							.scheduleSyncDelayedTask(this, new BukkitRunnable() {
								public void run() {
									// A border line of repeated marks, printed above and below the
									// completion message.
									p.sendMessage(ChatColor.GREEN
											+ "\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e");
									p.sendMessage(ChatColor.GREEN + "∎"
											+ ChatColor.GOLD
											+ " [TorchMaker] > "
											+ ChatColor.RED
											+ "TorchMaker Completed "
											+ ChatColor.GREEN + "∎");
									p.sendMessage(ChatColor.GREEN
											+ "\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e\u220e");
									// Spawned at fireworkLoc, not loc, so it rises from above the
									// column however far loc has moved.
									Firework firework = p.getWorld().spawn(fireworkLoc,
											Firework.class);
									FireworkMeta data = firework.getFireworkMeta();
									// Four separate large-ball effects, one per colour, all
									// carried by the one firework.
									data.addEffects(FireworkEffect.builder()
											.withColor(Color.YELLOW)
											.with(FireworkEffect.Type.BALL_LARGE)
											.build());
									data.addEffects(FireworkEffect.builder()
											.withColor(Color.GREEN)
											.with(FireworkEffect.Type.BALL_LARGE)
											.build());
									data.addEffects(FireworkEffect.builder()
											.withColor(Color.RED)
											.with(FireworkEffect.Type.BALL_LARGE)
											.build());
									data.addEffects(FireworkEffect.builder()
											.withColor(Color.AQUA)
											.with(FireworkEffect.Type.BALL_LARGE)
											.build());
									// Power 1 gives a short flight before the burst.
									data.setPower(1);
									firework.setFireworkMeta(data);
									ParticleEffect.SLIME.display(0, 0, 0, 1,
											1, p.getLocation(), 1);
									// Three experience points and a level-up sound at the player's
									// current position, which may differ from where the build
									// began.
									p.giveExp(3);
									p.getWorld().playSound(p.getLocation(),
											Sound.LEVEL_UP, 3, 3);
								}
							}, 270);
					// Runs right after scheduling, before any step executes, removing every stack
					// equal to Torch() so the item is used up at once; the scheduled steps still
					// run even if the player walks away.
					p.getInventory().remove(Torch());
				} else {
					p.sendMessage(ChatColor.RED
							+ "you cant perfrom this action in the air");
				}
			}
		}
	}
}
