package com.socdm.d.adgeneration.video.config;

import java.io.Serializable;

/**
 * フルスクリーン広告を再生する為の設定です。Intentのextraとして送られるためSerializableです。
 */
public class FullscreenConfiguration implements Serializable {
}
