/*
 * Runs the plugin inside Server by feeding it console-style lines, then checks the captured
 * standard output, players' inventories and placed blocks. Each test builds a fresh Server and
 * reloads the plugin, and load runs after System.setOut so that everything printed from enabling
 * onward is captured. hasTorchMaker looks for a newly built Main().Torch() item, which
 * ItemStack.equals matches by type, amount and display name.
 */
package me.talvevia.Torch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Server;
import org.bukkit.World;
import org.junit.Before;
import org.junit.Test;

public class MainTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Server server = new Server();
	@Before
	public void load() throws Exception {
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server.load();
	}
	private void run(String... lines) throws Exception {
		for (String line : lines) {
			server.handle(line);
		}
	}
	private boolean hasTorchMaker(String name) {
		return server.getPlayer(name).getInventory().contains(new Main().Torch());
	}
	@Test
	public void commandGivesOpTheTorchMakerInSlot4WithoutUsage() throws Exception {
		// alice is op and bob is not, and holding slot 4 before reading the item in hand is what
		// shows the command put the item there; the console's /torchmaker is expected to print
		// only the bare line /torchmaker.
		run("join alice op", "join bob", "alice /torchmaker", "bob /torchmaker", "alice hold 4", "/torchmaker");
		assertEquals("[alice] [TorchMaker] >  You just Revieved the TorchMaker alice\n"
				+ "[bob] [TorchMaker] > You are not OP bob !\n/torchmaker\n", out.toString());
		assertEquals(new Main().Torch(), server.getPlayer("alice").getInventory().getItemInHand());
		assertFalse(hasTorchMaker("bob"));
	}
	@Test
	public void recipeCraftsTheTorchMaker() throws Exception {
		// This grid differs from the accepted one only in its top middle, so the first craft shows
		// that a near match gives nothing.
		run("join bob", "bob craft TORCH TORCH TORCH FENCE OBSIDIAN FENCE REDSTONE FENCE REDSTONE");
		assertFalse(hasTorchMaker("bob"));
		run("bob craft TORCH JACK_O_LANTERN TORCH FENCE OBSIDIAN FENCE REDSTONE FENCE REDSTONE");
		assertTrue(hasTorchMaker("bob"));
	}
	@Test
	public void clickOnTheGroundBuildsTheTorchAndInTheAirIsRefused() throws Exception {
		run("join alice op", "alice /torchmaker", "alice hold 4", "alice click");
		assertFalse(hasTorchMaker("alice"));
		// Blocks are checked only after 300 ticks have run the scheduler's queued tasks.
		run("tick 300");
		World world = server.getPlayer("alice").getWorld();
		String built = "";
		for (int[] at : new int[][] { { 1, 64 }, { 1, 65 }, { 1, 66 }, { 2, 65 }, { 0, 65 }, { 0, 66 }, { 2, 66 } }) {
			built += world.getBlockAt(at[0], at[1], 1).getType() + " ";
		}
		assertEquals("FENCE HAY_BLOCK JACK_O_LANTERN FENCE FENCE TORCH TORCH ", built);
		assertTrue(out.toString().contains("TorchMaker Completed"));
		// Gives the item again and lifts alice to y 70 over air, so this click must be refused and
		// the item kept.
		run("alice /torchmaker", "alice tp 0.5 70 0.5", "alice click");
		assertTrue(hasTorchMaker("alice"));
		assertTrue(out.toString().contains("you cant perfrom this action in the air"));
	}
}
