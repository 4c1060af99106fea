package app.coroutines

import common.result.Result

/** What the QR repositories of this package return: common.result.Success or Error. */
typealias ResponseResult<T> = Result<T>
