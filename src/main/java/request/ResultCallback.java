package request;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * The resource API's result callback, onResult(success, message, data), under the name the
 * activities' list callbacks implement.
 */
public interface ResultCallback extends IReqRetCallback {
}
