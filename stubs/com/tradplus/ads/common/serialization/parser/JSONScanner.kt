// TradPlus's repackaged fastjson classes, handed on to the real ones (com.alibaba:fastjson).
package com.tradplus.ads.common.serialization.parser

typealias JSONLexerBase = com.alibaba.fastjson.parser.JSONLexerBase
typealias JSONScanner = com.alibaba.fastjson.parser.JSONScanner
