/*
 * Holds the data for one video ad (a URL, a raw HashMap of extras, a request ID and a tag) as a
 * Serializable bean whose setters store values and whose getters return them unchanged;
 * setIgnoredString and setIgnoredFlag accept a value and discard it.
 */
package com.socdm.d.adgeneration.video.data;

import java.io.Serializable;
import java.net.URL;
import java.util.HashMap;

public class VideoAdInfo implements Serializable{
	/**
	 * Raw HashMap with no type parameters; setExtras keeps the reference it is given.
	 */
	private HashMap extras;
	private URL url;
	private String requestId;

	private String tag;

    public URL getUrl() {
        return url;
    }

	//ignored
	public void setIgnoredString(String IgnoredStr) {
	}

	public void setUrl(URL url) {
		this.url = url;
	}

	public void setExtras(HashMap extras) {
		this.extras = extras;
	}
	//ignored
	public void setIgnoredFlag(boolean IgnoredFlag) {
	}

    public HashMap getExtras() {
        return extras;
    }

	/**
	 * @param requestId リクエストIDを設定します。
	 */
	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	/**
	 * @return リクエストIDを返します。
	 */
	public String getRequestId() {
		return requestId;
	}

	/**
	 * @param tag 広告タグ情報を設定します
	 */
	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * @return 広告タグ情報を返します。
	 */
	public String getTag() {
		return tag;
	}
}
