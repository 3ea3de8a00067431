/*
 * Turns the init HTTP response into one onInitResult call on the task's sdk. After parse(), an
 * unsuccessful result reports FAILURE, as does a null or non-InitData payload. An InitData payload
 * reports SUCCESS with an empty message.
 */
package com.dordavex.rh;

import com.dordavex.rh.model.InitData;
import com.dordavex.rh.model.ResultData;
import com.dordavex.rh.utils.Logger;

class InitCallback extends ResultCallback{

	final InitTask task;

	InitCallback(InitTask task, String RHOID, String initUrl) {
		super(RHOID,initUrl);
		this.task = task;
	}

	@Override
	public void onResult(ResultData resultData){
		resultData.parse();
		if(!resultData.isSuccess()){
			task.sdk.onInitResult(task.context, RHDispatcher.FAILURE, resultData.getMessage(), null);
			Logger.log("init失败");
		}else {
			Object object = resultData.getData();
			if(object != null){
				if(object instanceof InitData){
					task.sdk.onInitResult(task.context, RHDispatcher.SUCCESS, "",(InitData) object);
					Logger.log("init成功");
				}else{
					// The three-argument overload is used whenever there is no InitData to hand
					// over.
					task.sdk.onInitResult(task.context, RHDispatcher.FAILURE, resultData.getMessage());
					Logger.log("init失败2");
				}
			}else{
				Logger.log("object==null");
				task.sdk.onInitResult(task.context, RHDispatcher.FAILURE, resultData.getMessage());
			}
		}

	}
}
