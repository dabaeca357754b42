/*
 * Lists the video ad's error kinds; UNSPECIFIED is its only constant.
 */
package com.socdm.d.adgeneration.video;

/**
 * 動画広告のエラー種別です。
 */
public enum VideoErrorType {
	UNSPECIFIED
}
