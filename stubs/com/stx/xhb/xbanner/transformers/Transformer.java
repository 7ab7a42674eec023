/* Stand-in for XBanner (com.stx.xhb.xbanner.transformers.Transformer): page-change animations; only Default
 * (the plain slide) is used. */
package com.stx.xhb.xbanner.transformers;

public enum Transformer {
    Default
}
