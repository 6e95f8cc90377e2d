/*
 * Each read of myApi calls genRetrofitClient() and creates a MyApi implementation from the result.
 */
package com.garnetor.withlumpsofoil.data.net

import network.BaseRetrofitProvider

class RetrofitServiceProvider : BaseRetrofitProvider() {
    val myApi: MyApi get() = genRetrofitClient().create(MyApi::class.java) as MyApi
}
