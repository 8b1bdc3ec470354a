/*
 * Uploads image files and reports their stored keys as RxJava streams. uploadImage turns a
 * CommonApi token into one uploader put. uploadImages runs one such upload per non-blank url and
 * merges the keys into a single string.
 */
package com.bradabex.hongbao.module.common.model;

import android.app.Application;
import android.text.TextUtils;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.app.http.ServicesException;
import com.bradabex.hongbao.module.common.model.upload.CommonApi;
import com.bradabex.hongbao.web.contract.UploadContract;
import com.bradabex.hongbao.core.common.upload.UploadClient;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class UploadModel extends BaseModel implements UploadContract.UploadContractModel
{

	@Inject
	Gson gson;
	@Inject
	Application application;

	@Inject
	public UploadModel( IRepositoryManager repositoryManager )
	{
		super( repositoryManager );
	}

	// fetches an upload token first, then uploads the file with it and emits the stored key
	@Override
	public Observable<String> uploadImage( String origin, String url )
	{
		return mRepositoryManager.obtainRetrofitService( CommonApi.class )
				.getUploadPath( origin )
				.flatMap( uploadToken -> Observable.create( (ObservableOnSubscribe<String>)
						emitter -> UploadClient.getInstance().getUploader().put( url, uploadToken.getKey(), uploadToken.getToken(), (key, info, response) -> {
							// upload succeeded
							if( info.isOK() )
							{
								emitter.onNext( key );
								emitter.onComplete();
							}
							else
							{
								// tryOnError drops the error quietly if the subscriber has already
								// disposed, instead of routing it to the global RxJava error
								// handler.
								emitter.tryOnError( new ServicesException( 4004, "上传文件失败" ) );
							}
							}, null) ) )
				.compose( new ResponseTransformer<>() );
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		this.gson = null;
		this.application = null;
	}

	@Override
	public Observable<String> uploadImages(String origin, ArrayList<String> urls)
	{
		if (CollectionUtils.isEmpty(urls))
		{
			// Callers must handle a null return here, not an empty Observable.
			return null;
		}
		ArrayList<Observable<String>> observables = new ArrayList<>();
		for (String url : urls)
		{
			// Blank urls are skipped, so [a, "", b] starts two uploads. If every url is blank, zip
			// gets no sources and completes without emitting.
			if (!TextUtils.isEmpty(url)) {
				observables.add(uploadImage(origin, url));
			}
		}
		// zip waits for one key from every upload and keeps url order, not finish order; one
		// failed upload fails the whole result.
		return Observable.zip(observables, objects -> {
			List<String> keys = new ArrayList<>();
			for (Object key : objects) keys.add((String) key);
			return keys;
		}).map(strings -> {
			// joins all uploaded keys with commas
			StringBuilder keys = new StringBuilder();
			for (int i=0;i<strings.size();i++) {
				// The comma follows every key but the last: [k1, k2, k3] gives "k1,k2,k3".
				keys.append(strings.get(i)).append(i == strings.size() - 1 ? "" : ",");
			}
			return keys.toString();
		});
	}

}
