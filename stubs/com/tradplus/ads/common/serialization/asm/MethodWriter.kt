// TradPlus's repackaged fastjson class, handed on to the real one (com.alibaba:fastjson).
package com.tradplus.ads.common.serialization.asm

typealias MethodWriter = com.alibaba.fastjson.asm.MethodWriter
