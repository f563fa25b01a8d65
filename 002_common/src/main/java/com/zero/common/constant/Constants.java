/*
 * Holds fixed values shared across the code: server and configuration endpoints, preference keys
 * for the configuration load time and off duration, and groups of integer or string codes for ad
 * types, load sources, loading mode, alliance types and device brands.
 */
package com.zero.common.constant;

public class Constants {

  public static final String ADN_SERVER_ADDRESS = "https://ssp-api.adserver.example";
  public static final String ADN_TEST_SERVER_ADDRESS = "http://10.150.2.52:18005";

  //release
  private static final String MEDIA_CONFIG_EVENT = "/ssp/conf/v1/ad";
  public static final String MEDIA_CONFIG_URL = "https://ds.adserver.example/common/conf/v1/ssp/ad";
  //test
  public static final String TEST_MEDIA_CONFIG_URL = "http://10.150.2.52:18005/"
          + "/common/conf/v1/ssp/ad";

  public static final String AD_FLAG = "ad_flag";

  // adn config
  public static final String SP_KEY_LAST_LOAD = "config_last_load_time";
  public static final String SK_KEY_OFFDUR = "config_offdur_time";
  /**
   * Default that goes with the SK_KEY_OFFDUR preference key.
   */
  public static final int DEFAULT_OFFDUR = 1;

  /**
   * Ad type codes run from 1 to 5, so callers compare ints against these names rather than
   * literals.
   */
  public interface AdType {

    int BANNER = 1;
    int INTERSTITIAL = 2;
    int NATIVE = 3;
    int NATIVE_BANNER = 4;
    int ENTIRETY = 5;

  }

  /**
   * Unlike the other code groups, these start at 0.
   */
  public interface LoadType {

    int CACHE = 0;
    int NET = 1;
  }

  /**
   * Two codes, 1 and 2, for serial versus parallel loading.
   */
  public interface AdModle {

    int SERIAL = 1;
    int PARALLEL = 2;
  }

  public interface AllianceType {

    int TAN = 1;
    int ADMOB = 2;
    int FAN = 3;
    int ADX = 4;
    int STARTAPP = 5;
    int CRITEO = 6;
    int MOPUB = 7;
  }

  public interface BrandType {

    String DEVICE_MSG_ITEL = "itel";
    String DEVICE_MSG_infinix = "infinix";
    String DEVICE_MSG_TECNO = "tecno";
  }

}
