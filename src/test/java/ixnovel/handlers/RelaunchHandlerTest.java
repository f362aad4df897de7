/*
 * Checks that the relaunch handler, given a debug-mode process whose launch fails to terminate,
 * still terminates and relaunches its configuration in the same mode.
 */
package ixnovel.handlers;

import static org.mockito.Mockito.*;

import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.*;
import org.eclipse.debug.core.model.IProcess;
import org.eclipse.debug.ui.DebugUITools;
import org.junit.Test;
import org.mockito.MockedStatic;

public class RelaunchHandlerTest {
	@Test
	public void relaunchesInOldMode() throws Exception {
		// Deep stubs give nested mocks for the launch and its configuration, which are verified
		// afterwards.
		IProcess process = mock(IProcess.class, RETURNS_DEEP_STUBS);
		ILaunch launch = process.getLaunch();
		when(launch.getLaunchMode()).thenReturn("debug");
		// A failing terminate shows that relaunching still proceeds after it.
		doThrow(new DebugException(Status.OK_STATUS)).when(launch).terminate();
		try (MockedStatic<DebugUITools> tools = mockStatic(DebugUITools.class)) {
			new RelaunchHandler().execute(null); // no process: nothing happens
			tools.when(DebugUITools::getCurrentProcess).thenReturn(process);
			new RelaunchHandler().execute(null);
		}
		verify(launch).terminate();
		verify(launch.getLaunchConfiguration()).launch("debug", null);
	}
}
