package coral.internal.task;

import com.tz.sdk.core.ad.ADError;

/**
 * A coin task failure, carrying the code the coin manager or the worker reported.
 */
public class TaskError extends ADError {
    public TaskError(int code) {
        super(code, "task error: " + code);
    }
}
