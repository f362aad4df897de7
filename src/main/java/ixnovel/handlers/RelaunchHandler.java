package ixnovel.handlers;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.model.IProcess;
import org.eclipse.debug.ui.DebugUITools;

public class RelaunchHandler extends AbstractHandler {
	public Object execute(ExecutionEvent event) throws ExecutionException {
		
		IProcess process = DebugUITools.getCurrentProcess();
		// 선택된 프로세스가 없으면 재실행할 것이 없음
		if (process == null) return null;
		
		ILaunch launch = process.getLaunch();
		ILaunchConfiguration configuration = launch.getLaunchConfiguration();
		
		// 터미네이트 안된거면 터미네이트 
		try {
			if (!launch.isTerminated()) launch.terminate();
		} catch (DebugException e) {
			// A failed terminate is only printed, so the relaunch below still runs.
			e.printStackTrace();
		}

		// 재 실행
		try {
		    // Relaunches in the old launch's own mode; a failed launch is rethrown.
		    configuration.launch(launch.getLaunchMode(),null);
		} catch (CoreException e) { 
		    e.printStackTrace();
		    throw new ExecutionException(e.getMessage(), e);
		}
		
		return null;
	}
	
}
