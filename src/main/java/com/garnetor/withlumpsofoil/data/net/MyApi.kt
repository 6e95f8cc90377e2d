/*
 * Retrofit service interface handed to create(); it declares no endpoint methods.
 */
package com.garnetor.withlumpsofoil.data.net

interface MyApi
