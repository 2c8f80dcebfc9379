/*
 * Reads the state of a media element and drives its playback. Each getter wraps a property read in
 * an LftFunc and passes it to the inherited operation wrapper with ReportMode.ON_ERROR_ONLY.
 * reload, play and pause each wrap a named method call in an action and run it through the
 * wrapper's overload without a report mode. Playback rate and volume are read as strings and
 * parsed into doubles, whereas duration and current time are requested directly as Integer.
 * Subclasses supply the element subtype through the constructor.
 */
package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.web.MediaControl;

abstract class WebMediaControl extends WebElementImpl implements MediaControl {

	protected WebMediaControl(String subType, Description description)
			throws GeneralLeanFtException {
		super(subType, description);
	}

	@Override
	public boolean hasAutoPlay() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("autoplay", Boolean.class);
			}
		};
		// The wrapper hands back the boxed Boolean from invoke; booleanValue throws
		// NullPointerException if that value is null, and the same holds for the other unboxing
		// getters.
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();
	}

	@Override
	public boolean hasPlaybackControls() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("controls", Boolean.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();
	}

	@Override
	public String getCurrentSource() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("current source", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public boolean isPlayInLoop() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("loop", Boolean.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();
	}

	@Override
	public boolean isMuted() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("muted", Boolean.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();
	}

	@Override
	public double getPlaybackRate() throws GeneralLeanFtException {
		LftFunc<Double> func = new LftFunc<Double>() {
			@Override
			public Double invoke() throws GeneralLeanFtException {
				// The rate is read as text and parsed, so "1.5" yields 1.5; a non-numeric string
				// makes parseDouble throw NumberFormatException inside the function.
				return Double.parseDouble(
						getRealObjectProperty("playback rate", String.class));
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).doubleValue();
	}

	@Override
	public boolean isPlaying() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("playing", Boolean.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();
	}

	@Override
	public double getVolume() throws GeneralLeanFtException {
		LftFunc<Double> func = new LftFunc<Double>() {
			@Override
			public Double invoke() throws GeneralLeanFtException {
				// Volume takes the same text-then-parse path as the playback rate, so "0.8"
				// becomes 0.8.
				return Double.parseDouble(getRealObjectProperty("volume", String.class));
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).doubleValue();
	}

	@Override
	public int getDuration() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {
			@Override
			public Integer invoke() throws GeneralLeanFtException {
				// Unlike rate and volume, duration is requested directly as an Integer, with no
				// parsing in this code.
				return getRealObjectProperty("duration", Integer.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).intValue();
	}

	@Override
	public int getPlaybackTime() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {
			@Override
			public Integer invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("current time", Integer.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).intValue();
	}

	@Override
	public String[] getSources() throws GeneralLeanFtException {
		LftFunc<String[]> func = new LftFunc<String[]>() {
			@Override
			public String[] invoke() throws GeneralLeanFtException {
				// Both properties are fetched in one call, and the code reads index 0 as the
				// sources list and index 1 as the single src value.
				Object[] properties = getRealObjectProperties("sources", "src");
				String sourcesStr = (String)properties[0];
				// An empty or null sources list falls back to a one-element array holding src, so
				// sources "" with src "a.mp4" gives ["a.mp4"]. Otherwise the list is split on
				// semicolons, so "a.mp4;b.ogg" gives two entries.
				if(sourcesStr==null || sourcesStr.isEmpty()){
					return new String[]{(String)properties[1]};
				} else{
					return sourcesStr.split(";");
				}
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public void reload() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// reload maps to the element's "Load" method.
				executeMethod("Load");
			}
		};
		// The action call passes no report mode, unlike the property getters above.
		operationExecutionWrapper.executeWithEvents(action, null, null);				

	}

	@Override
	public void play() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Play");
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);				

	}

	@Override
	public void pause() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Pause");
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);			
	}

}
