package rennoNex;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

/**
 * ログ出力 (Forge が渡す mod のロガー)
 */
public class Logger {

	/**
	 * mod のロガー
	 */
	private static org.apache.logging.log4j.Logger logger;

	/**
	 * ロガー登録
	 *
	 * @param event 前初期化イベント
	 */
	public static void registry(FMLPreInitializationEvent event) {
		logger = event.getModLog();
	}

	/**
	 * エラー出力
	 *
	 * @param msg メッセージ
	 */
	public static void error(String msg) {
		// registry must run first; until then logger is null and this throws NullPointerException.
		logger.error(msg);
	}
}
