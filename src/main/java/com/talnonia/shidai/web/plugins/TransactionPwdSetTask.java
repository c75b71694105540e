/*
 * Launches TransactionPwdSetActivity for a result through Cordova, so the finished activity's
 * result is delivered to WDPTransactionPwdPlugin.onActivityResult.
 */
package com.talnonia.shidai.web.plugins;

import android.content.Intent;

import com.talnonia.shidai.module.password.TransactionPwdSetActivity;

class TransactionPwdSetTask implements Runnable {

    final WDPTransactionPwdPlugin plugin;

    TransactionPwdSetTask(WDPTransactionPwdPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void run() {

        Intent intent = new Intent(plugin.cordova.getActivity(), TransactionPwdSetActivity.class);
        // Passing the plugin to Cordova's startActivityForResult routes the result to that plugin,
        // where request code 1002 is one of the two codes it accepts.
        plugin.cordova.startActivityForResult(plugin, intent, WDPTransactionPwdPlugin.CODE_OPERATION_SET);
    }

}
