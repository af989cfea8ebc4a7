/*
 * Has only a static initializer and a private constructor, so it cannot be created from outside.
 * Loading the class builds an Api named "AccountTransfer.ACCOUNT_TRANSFER_API" from a new client
 * key and an AccountTransferClientBuilder, then creates two zzao objects.
 */
package com.google.android.gms.auth.api.accounttransfer;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.auth.zzao;

import authclient.AccountTransferClientBuilder;

public final class AccountTransfer {
    private AccountTransfer() {
    }

    static {
        Api.ClientKey clientKey = new Api.ClientKey();
        AccountTransferClientBuilder clientBuilder = new AccountTransferClientBuilder();
        new Api<Api.ApiOptions.NoOptions>("AccountTransfer.ACCOUNT_TRANSFER_API", clientBuilder, clientKey);
        new zzao();
        new zzao();
    }
}
