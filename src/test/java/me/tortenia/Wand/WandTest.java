/*
 * Each test builds a new Server with one player, Alex, which enables the Wand plugin, then feeds
 * it script lines and checks the console output and the plugin's pos1, pos2 and wand maps. run
 * clears the redirected output buffer first, so its result covers only the lines given in that
 * call.
 */
package me.tortenia.Wand;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class WandTest {
	
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;
	Wand plugin;
	
	@Before
	public void start() throws Exception {
		System.setOut(new PrintStream(out));
		server = new Server("Alex");
		plugin = (Wand) server.plugin;
	}
	
	String run(String... lines) throws Exception {
		out.reset();
		for(String line : lines) {
			server.handle(line);
		}
		// Removes each section sign and the code character after it, so ChatColor codes drop out;
		// for example "§aFirst" becomes "First".
		return out.toString().replaceAll("\u00a7.", "");
	}
	
	@Test
	public void enableSetsApiAndCommandsThatNeedPermission() throws Exception {
		assertSame(plugin, WandAPI.getInstance().plugin);
		String refusal = "You don't have permission to this command!\n";
		assertEquals(refusal + refusal + refusal, run("/pos1", "/pos2", "/wand"));
		assertTrue(plugin.pos1.isEmpty() && plugin.pos2.isEmpty() && plugin.wand.isEmpty());
	}
	
	@Test
	public void pos1() throws Exception {
		// "tp 10.5 64 -3.25" shows as X: 10 Y: 64 Z: -4 in the message, since floor(-3.25) is -4,
		// while pos1 keeps the exact doubles joined by "*".
		assertEquals("First position selected: X: 10 Y: 64 Z: -4\n", run("perm wand.pos1", "tp 10.5 64 -3.25", "/pos1"));
		assertEquals("10.5*64.0*-3.25", plugin.pos1.get("Alex"));
	}
	
	@Test
	public void pos2() throws Exception {
		assertEquals("Second position selected: X: 10 Y: 64 Z: -4\n", run("perm wand.pos2", "tp 10.5 64 -3.25", "/pos2"));
		assertEquals("10.5*64.0*-3.25", plugin.pos2.get("Alex"));
	}
	
	@Test
	public void wandTogglesOffThenOn() throws Exception {
		assertEquals("Wand toggled off!\nWand toggled on!\n", run("perm wand.toggle", "/wand", "/wand"));
	}
	
	@Test
	public void leftClickSelectsFirstPosition() throws Exception {
		// Clicked block locations keep their fractions, so the message shows 12.0 and not a
		// floored integer, and the plugin cancels the event.
		assertEquals("First position selected: X: 12.0 Y: 70.0 Z: -5.0\nClick cancelled.\n",
				run("hold gold_axe", "perm wand.wand", "left 12 70 -5"));
		assertEquals("12.0*70.0*-5.0", plugin.pos1.get("Alex"));
	}
	
	@Test
	public void rightClickSelectsSecondPositionForApi() throws Exception {
		run("perm wand.pos1", "/pos1");
		// api prints false until both positions exist; pos1 was taken at the player's starting
		// place, world 0, 64, 0.
		assertEquals("false\n", run("api"));
		assertEquals("Second position selected: X: 12.0 Y: 70.0 Z: -5.0\nClick cancelled.\ntrue\nworld 0.0 64.0 0.0\nworld 12.0 70.0 -5.0\n",
				run("hold gold_axe", "perm wand.wand", "right 12 70 -5", "api"));
	}
	
	@Test
	public void clickIgnoredWithoutPermissionGoldAxeOrWhenOff() throws Exception {
		String ignored = "Click not cancelled.\n";
		assertEquals(ignored, run("hold gold_axe", "left 1 2 3"));
		assertEquals(ignored, run("perm wand.wand", "hold air", "right 1 2 3"));
		assertEquals("Wand toggled off!\n" + ignored, run("hold gold_axe", "perm wand.toggle", "/wand", "left 1 2 3"));
		assertTrue(plugin.pos1.isEmpty() && plugin.pos2.isEmpty());
	}
}
