package com.pribevan.mvp.view;

import com.pribevan.view.xrecyclerview.LoadType;

/**
 * A view that a presenter hands its HTTP results to, on the main thread.
 */
public interface IBaseView {
    void onSuccess(String data, LoadType loadType, int requestCode);

    void onError(String message, LoadType loadType, int requestCode);
}
