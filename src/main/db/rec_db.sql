-- Schema of the record database shipped as src/main/assets/rec_db.jpg (see README).
-- SQL_REC opens it at version 1 and creates nothing itself.
PRAGMA user_version = 1;
CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');
CREATE TABLE rec (
    idx INTEGER PRIMARY KEY AUTOINCREMENT,
    title TEXT,
    code TEXT,
    rstA TEXT,
    rstB TEXT,
    memo TEXT NOT NULL DEFAULT '',
    time TEXT
);
CREATE TABLE eng (
    idx INTEGER PRIMARY KEY,
    alphabet TEXT,
    stroke_count INTEGER
);
